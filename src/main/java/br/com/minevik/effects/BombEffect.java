/*
 * Places a countdown bomb over a random board element and lowers its count once per second through
 * chained one-second timers on the bomb. A touch moves it to another random element and resets the
 * count, and reaching zero reports the explosion to the board.
 */
package br.com.minevik.effects;

import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.ElementoBomba;
import br.com.minevik.resources.ResourceManager;
import br.com.minevik.scenes.GameScene;
import br.com.minevik.scenes.SceneManager;
import br.com.minevik.tabuleiro.Tabuleiro;

import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BombEffect implements Effect {

	private ElementoBomba bomb;
	private Tabuleiro tab;

	@Override
	public void start(Tabuleiro tab) {
		this.tab = tab;
		
		VertexBufferObjectManager vbo = ResourceManager.getInstance().activity.getVertexBufferObjectManager();
		IEntity entPosition = getEntPosition();
		// The anonymous subclass makes a touch relocate the bomb and restart its count.
		bomb = new ElementoBomba(entPosition.getX(), entPosition.getY(), Elemento.ELEMENT_SIZE_SMALL, vbo) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				changePosition();
				return true;
			}
		};
		
		tab.attachChild(bomb);
		bomb.setZIndex(15);
		// The z index only takes effect once the board re-sorts its children.
		tab.sortChildren();
		
		SceneManager.getInstance().getCurrentScene().registerTouchArea(bomb);
		
		timePassed();
	}
	
	private void timePassed() {
		// While paused, the count is left alone and the check is repeated a second later.
		// Unpaused, a count of 10 reaches zero after ten ticks, and the chain then stops.
		if (((GameScene)SceneManager.getInstance().getCurrentScene()).isPaused() )  {
			bomb.registerUpdateHandler(new TimerHandler(1f,
					new ITimerCallback() {
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							timePassed();
						}
			}));
		} else {
			if (bomb.decrease() == 0) {
				tab.bombExploded();
			} else {
				bomb.registerUpdateHandler(new TimerHandler(1f,
						new ITimerCallback() {
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								timePassed();
							}
				}));
			}
		}
	}
	
	private void changePosition() {
		IEntity entPosition = getEntPosition();
		bomb.setPosition(entPosition.getX(), entPosition.getY());
		bomb.restartCount();
	}

	// Picks a random child of the board that is an element.
	private IEntity getEntPosition() {
		IEntity ent;
		Random r = new Random();
		do {
			// Redraws until an Elemento is hit, so the board needs at least one child, since
			// nextInt throws on zero. After the bomb is attached, it can also be drawn.
			ent = tab.getChildByIndex(r.nextInt(tab.getChildCount()));
		} while (!(ent instanceof Elemento));
		return ent;
	}
}
