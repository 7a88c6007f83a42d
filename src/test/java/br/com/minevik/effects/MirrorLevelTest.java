/*
 * Opens Fase33 through Player and checks, without letting any time pass, that the board's rotation
 * and that of each direct child is exactly 180 degrees.
 */
package br.com.minevik.effects;

import static org.junit.Assert.assertEquals;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.mathaway.Player;
import br.com.minevik.tabuleiro.Tabuleiro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fase33: the board and each of its children are turned 180 degrees. */
@RunWith(RobolectricTestRunner.class)
public class MirrorLevelTest {

	@Test
	public void theMirrorTurnsTheBoardAndItsChildren() {
		GameDAO dao = new GameDAO(RuntimeEnvironment.getApplication());
		dao.updateLastLevel(2L);
		dao.updateLastLevel(33L);
		Player player = new Player();
		player.openLevel(33);

		Tabuleiro board = player.board();
		assertEquals(180f, board.getRotation(), 0f);
		// Every direct child is checked, not only elements, so any entity the level adds to the
		// board must carry the turn too.
		for (int i = 0; i < board.getChildCount(); i++) {
			assertEquals(180f, board.getChildByIndex(i).getRotation(), 0f);
		}
	}
}
