/*
 * Plays Fase2 to a loss with Player, then spends a hint from the lose dialog. It checks the stored
 * hint count and flag through GameDAO and the hint rectangles that appear on the new board over
 * time. loseFase2 and hintsShown are package-visible for LoseBranchesTest; the private helpers
 * find the board on the current scene and the hint rectangles among its children.
 */
package br.com.minevik.mathaway;

import static br.com.minevik.mathaway.GameManager.Direction.ABAIXO;
import static br.com.minevik.mathaway.GameManager.Direction.DIREITA;
import static br.com.minevik.mathaway.GameManager.Direction.ESQUERDA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.elementos.Elemento;
import br.com.minevik.scenes.GameScene;
import br.com.minevik.tabuleiro.Tabuleiro;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Losing Fase2 and spending a hint restarts it with its hint steps flashing in turn. */
@RunWith(RobolectricTestRunner.class)
public class LoseTest {

	@Test
	public void aHintRestartsTheLevelWithItsStepsFlashing() {
		GameDAO dao = new GameDAO(RuntimeEnvironment.getApplication());
		dao.updateLastLevel(2L);
		Player player = new Player();
		player.openLevel(2);
		GameScene lost = loseFase2(player);

		// The dialog shows 3 hints before one is spent.
		assertEquals("3", hintsShown(player));
		player.press(R.id.buttonGetHint);

		assertFalse(player.dialog().isShowing());
		assertTrue(player.scene() instanceof GameScene);
		assertNotSame(lost, player.scene());
		// Spending one leaves 2 and marks level 2 to show its hints.
		assertEquals(2, dao.getNumberOfHints());
		assertTrue(dao.isToShowHints(2));

		// The intro again (about 3.4 s), then the steps from 1 s after play starts, 400 ms apart.
		Tabuleiro board = board(player);
		// After 4.1 s the first step's rectangle is on the board; 0.4 s later a second one has
		// joined it.
		player.waitFor(4.1f);
		assertEquals(1, hintRects(board).size());
		player.waitFor(0.4f);
		List<Rectangle> rects = hintRects(board);
		assertEquals(2, rects.size());
		// Rectangles come in child order: the first over row 0 and column 2, the second over row 0
		// and column 3, since getElementoPosicao takes the row first, as GameManager passes y then
		// x.
		assertOver(rects.get(0), board.getElementoPosicao(0, 2));
		assertOver(rects.get(1), board.getElementoPosicao(0, 3));
	}

	/** Fase2 (answer 5): right, right, down, left makes 4; the lose dialog follows. */
	static GameScene loseFase2(Player player) {
		// 3.6 s lets the intro end so the swipes count.
		player.waitFor(3.6f);
		GameScene scene = (GameScene) player.scene();
		player.swipe(DIREITA);
		player.swipe(DIREITA);
		player.swipe(ABAIXO);
		player.swipe(ESQUERDA);
		// 2.2 s covers GameManager's 2000 ms delay before the dialog opens.
		player.waitFor(2.2f);
		assertTrue(player.dialog().isShowing());
		// The retry button shows that this is the lose dialog.
		assertTrue(player.dialog().findViewById(R.id.buttonDoLevelAgain) != null);
		return scene;
	}

	static String hintsShown(Player player) {
		return ((TextView) player.dialog().findViewById(R.id.txt_number_hints)).getText().toString();
	}

	private static Tabuleiro board(Player player) {
		for (int i = 0; i < player.scene().getChildCount(); i++) {
			if (player.scene().getChildByIndex(i) instanceof Tabuleiro) {
				return (Tabuleiro) player.scene().getChildByIndex(i);
			}
		}
		// Throws when the scene has no board.
		throw new AssertionError("no board on the scene");
	}

	private static List<Rectangle> hintRects(Tabuleiro board) {
		List<Rectangle> rects = new ArrayList<>();
		for (int i = 0; i < board.getChildCount(); i++) {
			IEntity child = board.getChildByIndex(i);
			// Only the exact class Rectangle with z index 11 counts, so subclasses of Rectangle
			// are left out.
			if (child.getClass() == Rectangle.class && child.getZIndex() == 11) {
				rects.add((Rectangle) child);
			}
		}
		return rects;
	}

	private static void assertOver(Rectangle rect, Elemento cell) {
		// The rectangle must sit at the cell's x and y within 0.01.
		assertEquals(cell.getX(), rect.getX(), 0.01f);
		assertEquals(cell.getY(), rect.getY(), 0.01f);
	}
}
