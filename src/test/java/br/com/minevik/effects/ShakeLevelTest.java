package br.com.minevik.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.mathaway.Player;
import br.com.minevik.tabuleiro.Tabuleiro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fase8: the shake moves the board 18 px either side of the middle, then rests there, and again. */
@RunWith(RobolectricTestRunner.class)
public class ShakeLevelTest {

	@Test
	public void theShakeMovesTheBoardAsTheClockRuns() {
		GameDAO dao = new GameDAO(RuntimeEnvironment.getApplication());
		dao.updateLastLevel(2L);
		dao.updateLastLevel(8L);
		Player player = new Player();
		player.openLevel(8);
		Tabuleiro board = player.board();

		player.waitFor(1f);
		assertEquals(400f, board.getX(), 0f); // at rest between the shakes
		float min = 400, max = 400;
		for (int tick = 0; tick < 200; tick++) { // over 3.2 s: one shake
			player.waitFor(0.016f);
			min = Math.min(min, board.getX());
			max = Math.max(max, board.getX());
		}
		assertTrue("min " + min, min < 400 && min >= 382);
		assertTrue("max " + max, max > 400 && max <= 418);
		assertEquals(240f, board.getY(), 0f);
	}
}
