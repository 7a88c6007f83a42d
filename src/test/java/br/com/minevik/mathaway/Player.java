package br.com.minevik.mathaway;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import br.com.minevik.scenes.BaseScene;
import br.com.minevik.scenes.SceneManager;
import br.com.minevik.tabuleiro.Tabuleiro;

import java.time.Duration;

import org.andengine.entity.text.Text;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays MainActivity as a person would: touches on its view, given in camera coordinates (800 x
 * 480, y upward), the back key, dialog buttons, and time passing. The game keeps singletons for
 * the life of the process, so each test class launches it once.
 */
public class Player {

	public final MainActivity activity;

	public Player() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(0.1f);
	}

	public void waitFor(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public void touch(int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x / 800f * view.getWidth(),
				(480f - y) / 480f * view.getHeight(), 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		waitFor(0.1f);
	}

	/** A swipe from the middle of the screen, then time for the master square to move. */
	public void swipe(GameManager.Direction direction) {
		swipeAtOnce(direction);
		waitFor(0.5f);
	}

	/** A swipe from the middle of the screen, with no time after it. */
	public void swipeAtOnce(GameManager.Direction direction) {
		float dx = 0, dy = 0;
		switch (direction) {
			case ACIMA: dy = 100; break;
			case ABAIXO: dy = -100; break;
			case ESQUERDA: dx = -100; break;
			case DIREITA: dx = 100; break;
		}
		touch(MotionEvent.ACTION_DOWN, 300, 240);
		touch(MotionEvent.ACTION_UP, 300 + dx, 240 + dy);
	}

	public void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		waitFor(0.1f);
	}

	public BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	/** The board of the level on screen. */
	public Tabuleiro board() {
		for (int i = 0; i < scene().getChildCount(); i++) {
			if (scene().getChildByIndex(i) instanceof Tabuleiro) {
				return (Tabuleiro) scene().getChildByIndex(i);
			}
		}
		return null;
	}

	/** What the master square shows. */
	public String masterSquare() {
		return board().getMasterSquare().getText().getText().toString();
	}

	/** What the HUD shows of the moves left. */
	public String moves() {
		return ((Text) activity.getEngine().getCamera().getHUD().getChildByIndex(0)).getText().toString();
	}

	public GameManager game() {
		return activity.getGameManager();
	}

	public Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Presses a button of the open dialog, then lets its delayed work run. */
	public void press(int buttonId) {
		dialog().findViewById(buttonId).performClick();
		waitFor(0.5f);
	}

	/** From the main menu: Play, then the tile of the level, on the screen the selection opens on. */
	public void openLevel(int level) {
		tap(400, 240 - 180);
		int slot = (level - 1) % 10;
		tap(400 - 240 + 120 * (slot % 5), slot < 5 ? 290 : 140);
	}
}
