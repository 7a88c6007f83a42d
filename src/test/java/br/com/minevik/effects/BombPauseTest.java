package br.com.minevik.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.elementos.ElementoBomba;
import br.com.minevik.mathaway.Player;
import br.com.minevik.mathaway.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Fase24: the pause dialog holds the bomb's count and closing it lets the count go on; once the
 * level is lost on its moves, the bomb reaching 0 does not lose it again.
 */
@RunWith(RobolectricTestRunner.class)
public class BombPauseTest {

	@Test
	public void thePauseHoldsTheBombAndAnEndedLevelIsNotLostAgain() {
		GameDAO dao = new GameDAO(RuntimeEnvironment.getApplication());
		dao.updateLastLevel(2L);
		dao.updateLastLevel(24L);
		Player player = new Player();
		player.openLevel(24);
		ElementoBomba bomb = BombLevelTest.bomb(player.board());
		player.waitFor(5f);

		player.back();
		assertTrue(player.dialog().isShowing());
		String held = BombLevelTest.label(bomb);
		player.waitFor(3f);
		assertEquals(held, BombLevelTest.label(bomb));
		player.press(R.id.closePauseMenuButton);
		assertFalse(player.dialog().isShowing());
		BombLevelTest.waitForLabel(player, bomb, String.valueOf(Integer.parseInt(held) - 1), 1.1f);

		// Restarted at 10, then lost on its moves: 1 * 3 * 3 * 3 is 27, not 11.
		player.tap(bomb.getX(), bomb.getY());
		for (int dx : new int[] {100, 100, -100, 100, -100, 100}) {
			swipeBelowTheBoard(player, dx);
		}
		player.waitFor(2.5f);
		Dialog lost = player.dialog();
		assertTrue(lost.isShowing());
		assertNotNull(lost.findViewById(R.id.textGameOver));
		player.waitFor(10f);
		assertTrue(Integer.parseInt(BombLevelTest.label(bomb)) <= 0);
		assertNull(BombLevelTest.text(player.board(), "The bomb exploded!"));
		assertSame(lost, player.dialog());
	}

	/** A sideways swipe where no element (and so not the bomb) lies. */
	private static void swipeBelowTheBoard(Player player, int dx) {
		player.touch(MotionEvent.ACTION_DOWN, 600, 50);
		player.touch(MotionEvent.ACTION_UP, 600 + dx, 50);
		player.waitFor(0.5f);
	}
}
