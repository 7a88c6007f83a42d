/*
 * Launches the activity and checks that it opens on the main menu. That scene is also the engine's
 * scene, and its child menu scene holds a single item reading "Play".
 */
package br.com.minevik.mathaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.minevik.scenes.MainMenuScene;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void opensOnTheMainMenuWithPlay() {
		Player player = new Player();

		assertTrue(player.scene() instanceof MainMenuScene);
		// Same instance: the scene manager's current scene is the one the engine updates and sends
		// touches to.
		assertTrue(player.activity.getEngine().getScene() == player.scene());
		MenuScene menu = (MenuScene) player.scene().getChildScene();
		assertEquals(1, menu.getMenuItemCount());
		assertEquals("Play", ((Text) menu.getMenuItem(0)).getText().toString());
	}
}
