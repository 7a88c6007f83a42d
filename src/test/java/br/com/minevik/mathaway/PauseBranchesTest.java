/*
 * Opens level 2 and checks each way out of the pause dialog that the back key opens. Close lets
 * swipes count again. Restart builds a new GameScene for the same level, with the move count reset
 * and the number of loaded textures unchanged. Home leaves for the level selection. The
 * welcomeDisplayed counter reads 1 after the restart and 0 after home.
 */
package br.com.minevik.mathaway;

import static br.com.minevik.mathaway.GameManager.Direction.DIREITA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.scenes.GameScene;
import br.com.minevik.scenes.LevelSelectionScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pause dialog's close (resume), restart and home. */
@RunWith(RobolectricTestRunner.class)
public class PauseBranchesTest {

	@Test
	public void closeResumesRestartOpensTheLevelAgainAndHomeOpensLevelSelection() {
		// Storing level 2 as the last level keeps its tile unlocked, so openLevel(2) reaches it.
		new GameDAO(RuntimeEnvironment.getApplication()).updateLastLevel(2L);
		Player player = new Player();
		player.openLevel(2);
		// The intro holds swipes back, so it must end before the first swipe can count.
		player.waitFor(3.6f);
		GameScene level = (GameScene) player.scene();

		// Paused, a swipe does nothing; after close it moves again.
		player.back();
		Dialog pause = player.dialog();
		player.swipe(DIREITA);
		// The swipe made while paused spent nothing: the count is still level 2's starting 4.
		assertEquals("Moves: 4", player.moves());
		player.press(R.id.closePauseMenuButton);
		assertFalse(pause.isShowing());
		assertFalse(level.isPaused());
		player.swipe(DIREITA);
		assertEquals("Moves: 3", player.moves());

		// The restarted level replaces the old one: no texture stays loaded for the old.
		int texturesLoaded = player.activity.getTextureManager().getTexturesLoadedCount();
		player.back();
		pause = player.dialog();
		player.press(R.id.buttonRestart);
		assertEquals(texturesLoaded, player.activity.getTextureManager().getTexturesLoadedCount());
		assertFalse(pause.isShowing());
		assertNotSame(level, player.scene());
		assertEquals(2, player.game().getBaseFase().getId());
		assertEquals("Moves: 4", player.moves());
		assertEquals(1, player.game().welcomeDisplayed);

		// The restarted level plays its intro again, so the same wait comes before the back key.
		player.waitFor(3.6f);
		player.back();
		pause = player.dialog();
		player.press(R.id.buttonHome);
		assertFalse(pause.isShowing());
		assertTrue(player.scene() instanceof LevelSelectionScene);
		assertEquals(0, player.game().welcomeDisplayed);
	}
}
