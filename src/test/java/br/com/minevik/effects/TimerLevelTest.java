/*
 * Plays Fase19 through Player and reads the clock from the text children of the camera's HUD. The
 * waits are set around an intro of about 3.5 s during which the clock holds, and around the 2 s
 * GameManager waits before opening a dialog. The retry reuses the same Player, so the second
 * dialog is checked to be a new object.
 */
package br.com.minevik.effects;

import static br.com.minevik.mathaway.GameManager.Direction.DIREITA;
import static br.com.minevik.mathaway.GameManager.Direction.ESQUERDA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.mathaway.GameManager;
import br.com.minevik.mathaway.Player;
import br.com.minevik.mathaway.R;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Fase19: the HUD counts down from "Time: 20"; a level already lost on its moves is not lost
 * again by the clock; on a retry the time runs out: the time-over text and the lose dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerLevelTest {

	@Test
	public void theTimeRunsOutOnlyOnALevelStillInPlay() {
		GameDAO dao = new GameDAO(RuntimeEnvironment.getApplication());
		dao.updateLastLevel(2L);
		dao.updateLastLevel(19L);
		Player player = new Player();
		player.openLevel(19);
		assertEquals("Time: 20", time(player));
		player.waitFor(3.5f);
		assertEquals("Time: 20", time(player)); // the intro holds the clock
		player.waitFor(3f);
		// Strips "Time: " and parses the rest; 3 s of play gives about 17, and the range allows
		// for how the ticks fall against the wait.
		int seconds = Integer.parseInt(time(player).substring("Time: ".length()));
		assertTrue("counted down: " + seconds, seconds >= 17 && seconds <= 19);

		// Lost on its moves: 8 - 1, then - 1 twice more gives 5, not 6.
		for (GameManager.Direction direction : new GameManager.Direction[] {DIREITA, DIREITA, ESQUERDA, DIREITA, ESQUERDA, DIREITA}) {
			player.swipe(direction);
		}
		// 2.5 s covers the 2000 ms delay before the lose dialog.
		player.waitFor(2.5f);
		Dialog lost = player.dialog();
		assertTrue(lost.isShowing());
		assertNotNull(lost.findViewById(R.id.textGameOver));
		// 25 s outlasts the whole 20 s clock; GameManager.perde returns early once gameOver is
		// set, so no time-over text appears and the first dialog stays.
		player.waitFor(25f);
		assertNull(BombLevelTest.text(player.board(), "Time is over!"));
		assertSame(lost, player.dialog());

		// Retry builds the level again with a full clock.
		player.press(R.id.buttonDoLevelAgain);
		assertEquals("Time: 20", time(player));
		// 20 s is not yet enough, because the intro holds the clock first.
		player.waitFor(20f);
		assertNull(BombLevelTest.text(player.board(), "Time is over!"));
		// At 26 s the clock has run out.
		player.waitFor(6f);
		assertEquals("Time: 0", time(player));
		assertNotNull(BombLevelTest.text(player.board(), "Time is over!"));
		player.waitFor(2.5f);
		assertNotSame(lost, player.dialog());
		assertTrue(player.dialog().isShowing());
		assertEquals("You lose!", ((TextView) player.dialog().findViewById(R.id.textGameOver)).getText().toString());
	}

	private static String time(Player player) {
		IEntity hud = player.activity.getEngine().getCamera().getHUD();
		for (int i = 0; i < hud.getChildCount(); i++) {
			// Each HUD child is cast to Text, so a non-Text child ahead of the clock text fails
			// the test with a ClassCastException; null when no text starts with "Time".
			String text = ((Text) hud.getChildByIndex(i)).getText().toString();
			if (text.startsWith("Time")) {
				return text;
			}
		}
		return null;
	}
}
