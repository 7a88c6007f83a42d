/*
 * Loses Fase2 twice through LoseTest.loseFase2 and presses a different button of the lose dialog
 * each time: retry must close the dialog and open a new GameScene for level 2, and home must open
 * level selection. welcomeDisplayed is checked after each, 1 after retry and 0 after home.
 */
package br.com.minevik.mathaway;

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

/** The lose dialog's retry and home. */
@RunWith(RobolectricTestRunner.class)
public class LoseBranchesTest {

	@Test
	public void retryOpensTheLevelAgainAndHomeOpensLevelSelection() {
		new GameDAO(RuntimeEnvironment.getApplication()).updateLastLevel(2L);
		Player player = new Player();
		player.openLevel(2);
		GameScene lost = LoseTest.loseFase2(player);

		Dialog loseDialog = player.dialog();
		player.press(R.id.buttonDoLevelAgain);
		assertFalse(loseDialog.isShowing());
		assertTrue(player.scene() instanceof GameScene);
		// A new scene object, not the lost one reused.
		assertNotSame(lost, player.scene());
		assertEquals(2, player.game().getBaseFase().getId());
		assertEquals(1, player.game().welcomeDisplayed);

		// The second loss plays on the scene the retry opened.
		LoseTest.loseFase2(player);
		loseDialog = player.dialog();
		player.press(R.id.buttonHomeLost);
		assertFalse(loseDialog.isShowing());
		assertTrue(player.scene() instanceof LevelSelectionScene);
		assertEquals(0, player.game().welcomeDisplayed);
	}
}
