package br.com.minevik.mathaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import br.com.minevik.dao.GameDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With no hints left the hint button offers a rewarded video; close or watch it. */
@RunWith(RobolectricTestRunner.class)
public class LoseWithoutHintsTest {

	@Test
	public void theBuyHintDialogClosesOrPlaysTheVideoForOneHint() {
		GameDAO dao = new GameDAO(RuntimeEnvironment.getApplication());
		dao.updateLastLevel(2L);
		dao.updateNumberHints(0);
		Player player = new Player();
		player.openLevel(2);
		LoseTest.loseFase2(player);
		assertEquals("0", LoseTest.hintsShown(player));

		Dialog loseDialog = player.dialog();
		player.press(R.id.buttonGetHint);
		assertFalse(loseDialog.isShowing());
		assertBuyHintDialog(player);

		// Close: the lose dialog comes back, still without hints.
		player.press(R.id.closeBuyHintButton);
		assertEquals("0", LoseTest.hintsShown(player));

		// Watch: the video plays through, one hint is stored and shown, and a new ad is loaded.
		player.press(R.id.buttonGetHint);
		Dialog buyDialog = assertBuyHintDialog(player);
		player.press(R.id.watchAdButton);
		assertFalse(buyDialog.isShowing());
		assertTrue(player.dialog().isShowing());
		assertEquals("1", LoseTest.hintsShown(player));
		assertEquals(1, dao.getNumberOfHints());
		assertTrue(player.game().mVideoAd.isLoaded());
	}

	private static Dialog assertBuyHintDialog(Player player) {
		Dialog dialog = player.dialog();
		assertTrue(dialog.isShowing());
		assertTrue(dialog.findViewById(R.id.watchAdButton) != null);
		return dialog;
	}
}
