/*
 * Opens level 1 and waits out the intro and the tutorial's first texts. Then a single touch down,
 * with no touch up, at (80, 440) near the top-left corner takes the game straight to a GameScene
 * for Fase2.
 */
package br.com.minevik.mathaway;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import br.com.minevik.fases.level1.Fase2;
import br.com.minevik.scenes.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialSkipTest {

	@Test
	public void theSkipTextOpensLevel2() {
		Player player = new Player();
		player.openLevel(1);
		// The intro, then the tutorial's first texts.
		player.waitFor(6);

		// The y axis points upward, so y 440 of 480 lies near the top of the screen.
		player.touch(MotionEvent.ACTION_DOWN, 80, 440);
		player.waitFor(0.5f);

		assertTrue(player.scene() instanceof GameScene);
		assertTrue(player.game().getBaseFase() instanceof Fase2);
	}
}
