package br.com.minevik.mathaway;

import static br.com.minevik.mathaway.GameManager.Direction.ABAIXO;
import static br.com.minevik.mathaway.GameManager.Direction.ACIMA;
import static br.com.minevik.mathaway.GameManager.Direction.DIREITA;
import static br.com.minevik.mathaway.GameManager.Direction.ESQUERDA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.widget.TextView;

import br.com.minevik.dao.GameDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Fase38: start 5, answer 55, 6 moves; around the master square (row 2, column 2) lie + above,
 * / to the right, - to the left and * below.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayRulesTest {

	@Test
	public void operatorsBlockedMovesTheEndAndTheIntroCounter() {
		GameDAO dao = new GameDAO(RuntimeEnvironment.getApplication());
		dao.updateLastLevel(2L);
		dao.updateLastLevel(38L);
		Player player = new Player();
		player.openLevel(38);
		player.waitFor(4);
		assertEquals("5", player.masterSquare());

		// A move into the master square's own start cell is blocked, spends nothing and vibrates.
		player.swipe(DIREITA);
		assertEquals("5/", player.masterSquare());
		player.swipe(ESQUERDA);
		assertEquals(100, shadowOf((Vibrator) player.activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		player.swipe(DIREITA);
		assertEquals("2", player.masterSquare());
		// So is a move off the board.
		player.swipe(DIREITA);
		player.swipe(ACIMA);
		assertEquals("2*", player.masterSquare());
		player.swipe(ESQUERDA);
		assertEquals("4", player.masterSquare());
		player.swipe(ESQUERDA);
		assertEquals("4+", player.masterSquare());
		player.swipe(ACIMA);
		assertEquals("6", player.masterSquare());

		// No moves left: the level is lost, and further swipes change nothing.
		player.swipe(ABAIXO);
		assertEquals("6", player.masterSquare());
		player.waitFor(2);
		assertEquals("You lose!", ((TextView) player.dialog().findViewById(R.id.textGameOver)).getText().toString());

		// The retry is the second visit: the intro still holds the swipes back for a while.
		player.press(R.id.buttonDoLevelAgain);
		player.swipe(ESQUERDA);
		assertEquals("5", player.masterSquare());
		player.waitFor(4);
		player.swipe(ESQUERDA);
		assertEquals("5-", player.masterSquare());
		player.swipe(ACIMA);
		assertEquals("-3", player.masterSquare());

		// Paused, a swipe does nothing; after a restart, the third visit, play starts at once.
		player.back();
		player.swipe(ABAIXO);
		assertEquals("-3", player.masterSquare());
		player.press(R.id.buttonRestart);
		assertFalse(player.game().gameOver);
		player.swipe(ABAIXO);
		assertEquals("5*", player.masterSquare());
	}
}
