/*
 * Lets the tutorial win level 1, then presses the win dialog's home button. Checks that this opens
 * a GameScene for Fase2, stores 2 as the last level, and reports one level_up event for level 2.
 * The analytics stub writes each event to the log under the FirebaseAnalytics tag, and levelUps
 * counts those lines.
 */
package br.com.minevik.mathaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.fases.level1.Fase2;
import br.com.minevik.scenes.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WinTest {

	@Test
	public void winningLevel1StoresReportsAndOpensLevel2() {
		Player player = new Player();
		player.openLevel(1);
		// Left alone, the tutorial plays the winning moves; then the win dialog opens.
		player.waitFor(35);

		player.press(R.id.buttonHome);

		assertTrue(player.scene() instanceof GameScene);
		assertTrue(player.game().getBaseFase() instanceof Fase2);
		assertEquals(2L, (long) new GameDAO(RuntimeEnvironment.getApplication()).getLastLevel());
		assertEquals(1, levelUps("level=2"));
	}

	/**
	 * Counts log lines under the FirebaseAnalytics tag whose text holds both "level_up" and the
	 * given string. The match is on substrings, so "level=2" also matches any message that
	 * contains "level=20".
	 */
	static int levelUps(String level) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
			if (item.msg.contains("level_up") && item.msg.contains(level)) {
				count++;
			}
		}
		return count;
	}
}
