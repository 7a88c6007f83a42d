/*
 * Covers two wins. Level 40 goes through the win dialog's home button to the completed scene, and
 * a tap there returns to the main menu. Replaying level 31, which is below the stored level, has
 * the same button open Fase32, while the stored level stays as it was and no level_up event
 * reaches the log.
 */
package br.com.minevik.mathaway;

import static br.com.minevik.mathaway.GameManager.Direction.ABAIXO;
import static br.com.minevik.mathaway.GameManager.Direction.ACIMA;
import static br.com.minevik.mathaway.GameManager.Direction.DIREITA;
import static br.com.minevik.mathaway.GameManager.Direction.ESQUERDA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.fases.level4.Fase32;
import br.com.minevik.scenes.GameCompletedScene;
import br.com.minevik.scenes.GameScene;
import br.com.minevik.scenes.MainMenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WinBranchesTest {

	@Test
	public void level40LeadsToTheCompletedSceneAndALowerLevelStoresNothing() {
		GameDAO dao = new GameDAO(RuntimeEnvironment.getApplication());
		dao.updateLastLevel(2L);
		// Storing 40 unlocks every tile up to level 40.
		dao.updateLastLevel(40L);
		Player player = new Player();

		// Level 40, against its 20 s timer: 15 / 5 = 3, - 8 = -5, - 8 = -13.
		player.openLevel(40);
		player.waitFor(4);
		// Each swipe is followed by 0.5 s, so the six take 3 s of the level's timer.
		play(player, ACIMA, ESQUERDA, ESQUERDA, ABAIXO, ACIMA, ABAIXO);
		// As in the other win tests, the win dialog needs a few seconds to open.
		player.waitFor(3);
		player.press(R.id.buttonHome);
		assertTrue(player.scene() instanceof GameCompletedScene);

		// A tap near the top middle of the completed scene leads to the main menu.
		player.tap(400, 400);
		assertTrue(player.scene() instanceof MainMenuScene);

		// A replayed lower level (31): 30 / 5 = 6, / 2 = 3. The next level opens; nothing is
		// stored or reported.
		long stored = dao.getLastLevel();
		// Clearing the log means levelUps sees only the events from this replay.
		ShadowLog.clear();
		// Slot (31 - 1) % 10 = 0: tap at (160, 290), the first tile of the upper row.
		player.openLevel(31);
		player.waitFor(4);
		play(player, DIREITA, DIREITA, ACIMA, ESQUERDA);
		player.waitFor(3);
		assertTrue(player.dialog().isShowing());
		player.press(R.id.buttonHome);
		assertTrue(player.scene() instanceof GameScene);
		assertTrue(player.game().getBaseFase() instanceof Fase32);
		assertEquals(stored, (long) dao.getLastLevel());
		// Any level_up event carries the "level" parameter, so 0 means no level_up was logged at
		// all since the clear.
		assertEquals(0, WinTest.levelUps("level"));
	}

	/**
	 * Swipes in the given order, each followed by the 0.5 s that Player.swipe allows.
	 */
	private static void play(Player player, GameManager.Direction... moves) {
		for (GameManager.Direction move : moves) {
			player.swipe(move);
		}
	}
}
