/*
 * With level 15 stored as the last level, Play opens the level selection on the screen that holds
 * levels 11 to 20. There, a tap on level 16's tile changes nothing, and a tap on level 15's tile
 * opens Fase15.
 */
package br.com.minevik.mathaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.fases.level2.Fase15;
import br.com.minevik.scenes.BaseScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoredLevelTest {

	@Test
	public void theStoredLevelDecidesTheOpeningScreenAndTheLockedTiles() {
		GameDAO dao = new GameDAO(RuntimeEnvironment.getApplication());
		dao.updateLastLevel(2L);
		dao.updateLastLevel(15L);
		Player player = new Player();

		// The Play item, the same point openLevel taps first.
		player.tap(400, 60);
		BaseScene selection = player.scene();
		assertEquals(-700, selection.getChildScene().getX(), 0.01);

		// Slot (16 - 1) % 10 = 5 starts the lower row: x = 400 - 240 + 120 * 0 = 160, y = 140.
		player.tap(160, 140); // level 16, on the same screen, is locked
		assertSame(selection, player.scene());

		// Slot (15 - 1) % 10 = 4 is the end of the upper row: x = 160 + 120 * 4 = 640, y = 290.
		player.tap(640, 290); // level 15
		assertTrue(player.game().getBaseFase() instanceof Fase15);
	}
}
