package br.com.minevik.mathaway;

import static br.com.minevik.mathaway.GameManager.Direction.ABAIXO;
import static br.com.minevik.mathaway.GameManager.Direction.ACIMA;
import static br.com.minevik.mathaway.GameManager.Direction.DIREITA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import br.com.minevik.dao.GameDAO;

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
		player.waitFor(1.6f);
		assertTrue(shows(player.scene(), "Level 2"));
		player.waitFor(2.4f);

		assertEquals("0", player.masterSquare());
		player.swipe(ABAIXO);
		assertEquals("0+", player.masterSquare());
		assertEquals("Moves: 3", player.moves());
		player.swipe(DIREITA);
		assertEquals("3", player.masterSquare());
		player.swipe(ACIMA);
		assertEquals("3+", player.masterSquare());
		player.swipe(ACIMA);
		assertEquals("5", player.masterSquare());
		assertEquals("Moves: 0", player.moves());

		player.waitFor(2);
		assertEquals("You win!", ((TextView) player.dialog().findViewById(R.id.textWinGameOver)).getText().toString());
	}

	private static boolean shows(IEntity entity, String text) {
		if (entity instanceof Text && ((Text) entity).getText().toString().equals(text)) {
			return true;
		}
		for (int i = 0; i < entity.getChildCount(); i++) {
			if (shows(entity.getChildByIndex(i), text)) {
				return true;
			}
		}
		return false;
	}
}
