/*
 * Plays Fase24 through Player with simulated time and follows the bomb's countdown by reading its
 * label text. The timings are set around the intro that holds the count and the 2 s that
 * GameManager waits before opening a dialog. The helpers scan the board's direct children; bomb,
 * label, waitForLabel and text are package-visible so BombPauseTest can reuse them.
 */
package br.com.minevik.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.ElementoBomba;
import br.com.minevik.mathaway.Player;
import br.com.minevik.mathaway.R;
import br.com.minevik.scenes.GameScene;
import br.com.minevik.tabuleiro.Tabuleiro;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fase24 from the game's start: the bomb counts, a touch moves it and restarts it, at 0 the level is lost. */
@RunWith(RobolectricTestRunner.class)
public class BombLevelTest {

	@Test
	public void theBombCountsMovesOnATouchAndLosesTheLevelAtZero() {
		GameDAO dao = new GameDAO(RuntimeEnvironment.getApplication());
		dao.updateLastLevel(2L);
		dao.updateLastLevel(24L);
		Player player = new Player();
		player.openLevel(24);

		assertTrue(player.scene() instanceof GameScene);
		Tabuleiro board = player.board();
		ElementoBomba bomb = bomb(board);
		// At the start the bomb sits at the same x and y as another element.
		assertTrue(onAnElement(board, bomb));
		assertEquals("10", label(bomb));

		player.waitFor(3.5f); // the intro holds the count
		assertEquals("10", label(bomb));
		// Three seconds of play take the 10 to about 7; the range 6 to 8 allows for where the
		// one-second ticks fall against the wait.
		player.waitFor(3f);
		int count = Integer.parseInt(label(bomb));
		assertTrue("counted down: " + count, count >= 6 && count <= 8);

		// A down and up at one point, which GameManager treats as no swipe.
		player.tap(bomb.getX(), bomb.getY());
		assertEquals("10", label(bomb));
		assertTrue(onAnElement(board, bomb));
		assertEquals("Moves: 6", player.moves()); // the tap was no swipe
		waitForLabel(player, bomb, "9", 1.1f); // the one-second timer keeps its phase

		// From 9, eight ticks reach 1, so 8.5 s shows 1 but not yet 0.
		player.waitFor(8.5f);
		assertEquals("1", label(bomb));
		assertNull(text(board, "The bomb exploded!"));
		// The next tick takes the count to 0 and shows the exploded text.
		player.waitFor(1f);
		assertNotNull(text(board, "The bomb exploded!"));
		// 2.5 s covers the 2000 ms delay before the lose dialog.
		player.waitFor(2.5f);
		assertTrue(player.dialog().isShowing());
		assertEquals("You lose!", ((TextView) player.dialog().findViewById(R.id.textGameOver)).getText().toString());
	}

	/** Waits in small steps, at most the given seconds, until the bomb shows the label. */
	static void waitForLabel(Player player, ElementoBomba bomb, String expected, float seconds) {
		// The loop stops early once the label matches; the assert after it reports the label seen
		// if the time ran out.
		for (float waited = 0; waited < seconds && !expected.equals(label(bomb)); waited += 0.05f) {
			player.waitFor(0.05f);
		}
		assertEquals(expected, label(bomb));
	}

	static ElementoBomba bomb(Tabuleiro board) {
		for (int i = 0; i < board.getChildCount(); i++) {
			// Returns the first ElementoBomba child, or null when the board has none.
			if (board.getChildByIndex(i) instanceof ElementoBomba) {
				return (ElementoBomba) board.getChildByIndex(i);
			}
		}
		return null;
	}

	static String label(ElementoBomba bomb) {
		return bomb.getText().getText().toString();
	}

	private static boolean onAnElement(Tabuleiro board, ElementoBomba bomb) {
		for (int i = 0; i < board.getChildCount(); i++) {
			IEntity child = board.getChildByIndex(i);
			// Exact float equality with any other Elemento child; the bomb itself is skipped.
			if (child != bomb && child instanceof Elemento && child.getX() == bomb.getX() && child.getY() == bomb.getY()) {
				return true;
			}
		}
		return false;
	}

	static Text text(Tabuleiro board, String string) {
		for (int i = 0; i < board.getChildCount(); i++) {
			IEntity child = board.getChildByIndex(i);
			// The whole text must match; null when no child shows it.
			if (child instanceof Text && string.equals(((Text) child).getText().toString())) {
				return (Text) child;
			}
		}
		return null;
	}
}
