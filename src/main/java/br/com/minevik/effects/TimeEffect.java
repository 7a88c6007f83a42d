/*
 * Runs the level's countdown on a label supplied by the scene, redrawing it every second through a
 * chain of one-second timers on that label. When the count reaches zero it calls the board's
 * timeOver.
 */
package br.com.minevik.effects;

import br.com.minevik.mathaway.R;
import br.com.minevik.resources.ResourceManager;
import br.com.minevik.scenes.GameScene;
import br.com.minevik.scenes.SceneManager;
import br.com.minevik.tabuleiro.Tabuleiro;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.text.Text;

public class TimeEffect implements Effect {

	private Tabuleiro tab;
	private GameScene scene;
	Text text;
	
	@Override
	public void start(Tabuleiro tab) {
		this.tab = tab;
		scene = (GameScene)SceneManager.getInstance().getCurrentScene();
		int time = ResourceManager.getInstance().activity.getGameManager().getBaseFase().getTime();
		text = scene.setTime();
		count(time);
	}
	
	private void count(int seconds) {
		// This is re-read on every tick. While the game-over flag is set, the timer keeps firing
		// but repeats the same number instead of counting down.
		final boolean gameOver = ResourceManager.getInstance().activity.getGameManager().gameOver;
		text.setText(ResourceManager.getInstance().activity.getString(R.string.time)+": "+String.valueOf(seconds));
		// A start value of 0 ends at once, without any timer.
		if (seconds == 0) {
			tab.timeOver();
		} else {
			text.registerUpdateHandler(new TimerHandler(1f,
					new ITimerCallback() {
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							int t = seconds;
							if (!gameOver) {
								t--;
							}
							count(t);
						}
			}));
		}
	}
	
}
