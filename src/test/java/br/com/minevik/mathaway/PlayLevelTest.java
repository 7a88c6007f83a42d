/*
 * Solves level 2 with four swipes, checking after each one what the master square shows and how
 * many moves are left. Down picks up "+" (0 becomes "0+"), right adds 3, up picks up "+" again,
 * and the last up gives 5, using all four moves. One swipe comes while the square is still moving,
 * and the test checks that the square still ends exactly on its cell. It also checks that the
 * intro's texts fade to alpha 0 and that the win dialog opens. find searches the scene's entity
 * tree for a Text by its string.
 */
package br.com.minevik.mathaway;

import static br.com.minevik.mathaway.GameManager.Direction.ABAIXO;
import static br.com.minevik.mathaway.GameManager.Direction.ACIMA;
import static br.com.minevik.mathaway.GameManager.Direction.DIREITA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.elementos.MasterSquare;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest {

	@Test
	public void swipesSolveLevel2() {
		new GameDAO(RuntimeEnvironment.getApplication()).updateLastLevel(2L);
		Player player = new Player();
		player.openLevel(2);
		// At 1.6 s the "Level 2" text is on the scene. The further 2.4 s make 4 s in all, enough
		// for the intro to end.
		player.waitFor(1.6f);
		Text level = find(player.scene(), "Level 2");
		assertNotNull(level);
		player.waitFor(2.4f);

		assertEquals("0", player.masterSquare());
		player.swipe(ABAIXO);
		assertEquals("0+", player.masterSquare());
		assertEquals("Moves: 3", player.moves());
		player.swipe(DIREITA);
		assertEquals("3", player.masterSquare());
		// The next swipe comes while the master square is still moving; it still ends on its cell.
		player.swipeAtOnce(ACIMA);
		assertEquals("3+", player.masterSquare());
		player.swipe(ACIMA);
		assertEquals("5", player.masterSquare());
		MasterSquare square = player.board().getMasterSquare();
		// getElementoPosicao takes the row (the Y position) first, then the column.
		IEntity cell = player.board().getElementoPosicao(square.getPosicaoY(), square.getPosicaoX());
		// A delta of 0 asks for the exact cell position, not one close to it.
		assertEquals(cell.getX(), square.getX(), 0);
		assertEquals(cell.getY(), square.getY(), 0);
		assertEquals("Moves: 0", player.moves());

		// The intro's texts have faded out.
		assertEquals(0, level.getAlpha(), 0);
		assertEquals(0, find(player.scene(), player.activity.getString(R.string.hint02)).getAlpha(), 0);

		// The win dialog opens only after a delay, so two seconds pass before it is read.
		player.waitFor(2);
		assertEquals("You win!", ((TextView) player.dialog().findViewById(R.id.textWinGameOver)).getText().toString());
	}

	/**
	 * Depth first: the entity itself is tested first, then each child in index order. The first
	 * match wins, and null comes back when no Text in the tree has that string.
	 */
	private static Text find(IEntity entity, String text) {
		if (entity instanceof Text && ((Text) entity).getText().toString().equals(text)) {
			return (Text) entity;
		}
		for (int i = 0; i < entity.getChildCount(); i++) {
			Text found = find(entity.getChildByIndex(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
