/*
 * Leaves level 1 untouched for 35 s. The tutorial plays itself to the win dialog, which shows the
 * you_win string, and the master square is left showing 3.
 */
package br.com.minevik.mathaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

	@Test
	public void level1LeftAloneEndsInTheWinDialogWithThreeOnTheMasterSquare() {
		Player player = new Player();
		player.openLevel(1);
		player.waitFor(35);

		assertTrue(player.dialog().isShowing());
		TextView text = player.dialog().findViewById(R.id.textWinGameOver);
		assertEquals(player.activity.getString(R.string.you_win), text.getText().toString());
		assertEquals("3", player.masterSquare());
	}
}
