/*
 * Walks a fresh install through the menus with Player taps at screen coordinates: Play on the main
 * menu, a locked level, the page arrows of level selection, back, then opening level 1. The level
 * menu is the selection scene's child scene, and its x shows which page is in view. The arrows are
 * counted as visible ButtonSprite children of the selection scene itself.
 */
package br.com.minevik.mathaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import br.com.minevik.fases.level1.Fase1;
import br.com.minevik.scenes.BaseScene;
import br.com.minevik.scenes.GameScene;
import br.com.minevik.scenes.LevelSelectionScene;
import br.com.minevik.scenes.MainMenuScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.ButtonSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectionTest {

	@Test
	public void playOpensTheLevelsOfAFreshInstall() {
		Player player = new Player();
		// A tap at (400, 60) on the main menu opens level selection.
		player.tap(400, 60);
		BaseScene selection = player.scene();
		assertTrue(selection instanceof LevelSelectionScene);
		IEntity menu = selection.getChildScene();
		// The child menu holds 40 level entries.
		assertEquals(40, ((org.andengine.entity.scene.menu.MenuScene) menu).getMenuItemCount());

		player.tap(280, 290); // level 2 is locked
		assertSame(selection, player.scene());

		player.tap(715, 215); // next arrow: both arrows hide while the menu slides
		assertEquals(0, visibleArrows(selection));
		player.waitFor(0.5f);
		// After 0.5 s the menu has slid one page, 700 px left, and both arrows show again.
		assertEquals(-700, menu.getX(), 0.01);
		assertEquals(2, visibleArrows(selection));

		player.tap(85, 215); // back arrow
		player.waitFor(0.5f);
		assertEquals(0, menu.getX(), 0.01);
		// On the first page only one arrow is visible.
		assertEquals(1, visibleArrows(selection));

		player.back();
		assertTrue(player.scene() instanceof MainMenuScene);

		player.openLevel(1);
		assertTrue(player.scene() instanceof GameScene);
		assertTrue(player.game().getBaseFase() instanceof Fase1);
	}

	private int visibleArrows(BaseScene scene) {
		int visible = 0;
		for (int i = 0; i < scene.getChildCount(); i++) {
			IEntity child = scene.getChildByIndex(i);
			// Only the scene's direct children are counted.
			if (child instanceof ButtonSprite && child.isVisible()) {
				visible++;
			}
		}
		return visible;
	}
}
