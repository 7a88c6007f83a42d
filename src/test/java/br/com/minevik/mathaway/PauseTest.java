package br.com.minevik.mathaway;

import static br.com.minevik.mathaway.GameManager.Direction.ACIMA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.scenes.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Back in a level opens the pause dialog, whose vibration toggle is stored and obeyed. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {

	@Test
	public void theVibrationToggleIsStoredAndBlockedMovesNoLongerVibrate() {
		GameDAO dao = new GameDAO(RuntimeEnvironment.getApplication());
		dao.updateLastLevel(2L);
		Player player = new Player();
		player.openLevel(2);
		player.waitFor(3.6f);
		// Fase2's master square starts on row 1: up reaches the top row, a second up is blocked.
		player.swipe(ACIMA);
		assertTrue(blockedSwipeUpVibrates(player));

		player.back();
		Dialog pause = player.dialog();
		assertTrue(pause.isShowing());
		assertEquals("Level 2", ((TextView) pause.findViewById(R.id.txt_level_number)).getText().toString());
		assertTrue(((GameScene) player.scene()).isPaused());
		View vibration = pause.findViewById(R.id.buttonVibration);
		player.press(R.id.buttonVibration);

		assertFalse(pause.isShowing());
		assertFalse(dao.getVibration());
		assertFalse(player.game().isToVibrate);
		assertEquals(R.drawable.ic_vibration_off, shadowOf(vibration.getBackground()).getCreatedFromResId());
		assertFalse(blockedSwipeUpVibrates(player));
		assertEquals("Moves: 3", player.moves());

		// A new pause dialog shows the stored setting.
		player.back();
		assertEquals(R.drawable.ic_vibration_off,
				shadowOf(player.dialog().findViewById(R.id.buttonVibration).getBackground()).getCreatedFromResId());
	}

	/** A swipe up, telling whether the phone vibrates right after it. */
	private static boolean blockedSwipeUpVibrates(Player player) {
		Vibrator vibrator = (Vibrator) player.activity.getSystemService(Context.VIBRATOR_SERVICE);
		player.swipeAtOnce(ACIMA);
		boolean vibrating = shadowOf(vibrator).isVibrating();
		player.waitFor(0.5f);
		return vibrating;
	}
}
