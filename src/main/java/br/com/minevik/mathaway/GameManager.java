/*
 * Turns swipes on the game scene into board moves and keeps the level's running state: score,
 * moves left and the pending operator tile. preparaGameManager must run for each board before any
 * touch, since it sets the board, scene, start score and move count and registers this object as
 * the scene's touch listener. Each swipe calls Tabuleiro.moverPara and then efeitosPosMovimento,
 * which spends the move, applies the tile under the master square and ends the level when no moves
 * are left. Losses from a bomb or the clock go through perde, and every ending opens its dialog
 * after a delay.
 */
package br.com.minevik.mathaway;

import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.dialogs.FailDialog;
import br.com.minevik.dialogs.SuccessDialog;
import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.ElementoNumero;
import br.com.minevik.elementos.MasterSquare;
import br.com.minevik.elementos.operadores.Operador;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.resources.ResourceManager;
import br.com.minevik.scenes.GameScene;
import br.com.minevik.tabuleiro.Tabuleiro;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * The rules of play: swipes move the master square, operator tiles set the pending operation,
 * number tiles apply it, and when the moves run out the score is compared with the answer.
 */
public class GameManager implements IOnSceneTouchListener {

	public enum Direction {
		ACIMA, ABAIXO, ESQUERDA, DIREITA
	}

	/**
	 * Vibration length in milliseconds for a swipe that moved nothing.
	 */
	private static final long TEMPO_VIBRACAO = 100;
	// Time for the result animation of GameScene to play before the dialog opens.
	private static final long TEMPO_RESULTADO = 2000;

	public RewardedVideoAd mVideoAd;
	public int welcomeDisplayed;
	/**
	 * Set by every ending (moves, bomb or clock); while true, touches are ignored and perde
	 * returns at once.
	 */
	public boolean gameOver;
	public boolean isToVibrate;

	private BaseFase baseFase;
	private Tabuleiro tabuleiro;
	private GameScene gameScene;
	private int score;
	private int jogadasRestantes;
	private Operador operador;
	private boolean moving;
	private float toqueX, toqueY;
	private boolean tocando;

	public GameManager(RewardedVideoAd videoAd) {
		mVideoAd = videoAd;
		// The listener gets this manager so ad events can reach the game.
		mVideoAd.setRewardedVideoAdListener(new RewardVideoListener(this));
		loadRewardedVideoAd();
		// Read once here; it needs ResourceManager's activity, so prepareManager must have run
		// first.
		isToVibrate = new GameDAO(ResourceManager.getInstance().activity).getVibration();
	}

	public void loadRewardedVideoAd() {
		mVideoAd.loadAd(ResourceManager.getInstance().activity.getString(R.string.ad_inter_id),
				new AdRequest.Builder().build());
	}

	public void setGameFase(BaseFase baseFase) {
		this.baseFase = baseFase;
	}

	public BaseFase getBaseFase() {
		return baseFase;
	}

	/**
	 * Called for every new board, before the scene shows it.
	 */
	public void preparaGameManager(Tabuleiro tabuleiro, GameScene gameScene) {
		this.tabuleiro = tabuleiro;
		this.gameScene = gameScene;
		score = baseFase.initValue();
		gameScene.setScore(score);
		jogadasRestantes = baseFase.numberOfMoves();
		operador = null;
		gameScene.setOnSceneTouchListener(this);
	}

	/**
	 * A swipe is a touch down followed by a touch up on this scene; its longer axis gives the
	 * direction. The camera's y grows upward.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Returning false leaves the event unconsumed while the level is over or paused.
		if (gameOver || gameScene.isPaused()) {
			return false;
		}
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			toqueX = pSceneTouchEvent.getX();
			toqueY = pSceneTouchEvent.getY();
			tocando = true;
		} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && tocando) {
			tocando = false;
			float dx = pSceneTouchEvent.getX() - toqueX;
			float dy = pSceneTouchEvent.getY() - toqueY;
			// A touch that ends where it began is no swipe: the event is consumed but no move is
			// spent.
			if (dx == 0 && dy == 0) {
				return true;
			}
			Direction direction;
			// Ties go to the vertical axis: dx 30, dy -50 gives ABAIXO, and dx 40, dy 40 gives
			// ACIMA.
			if (Math.abs(dx) > Math.abs(dy)) {
				direction = dx > 0 ? Direction.DIREITA : Direction.ESQUERDA;
			} else {
				direction = dy > 0 ? Direction.ACIMA : Direction.ABAIXO;
			}
			tabuleiro.moverPara(direction);
			efeitosPosMovimento();
		}
		return true;
	}

	public void setMoving(boolean moving) {
		this.moving = moving;
	}

	/**
	 * Runs after each attempted move, with the same rules as PercorreArvore.trata.
	 */
	public void efeitosPosMovimento() {
		// moving stays false unless setMoving(true) was called during the attempted move; then no
		// move is spent and only the optional vibration happens.
		if (!moving) {
			if (isToVibrate) {
				((Vibrator) ResourceManager.getInstance().activity
						.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(TEMPO_VIBRACAO);
			}
			return;
		}
		moving = false;
		jogadasRestantes--;
		gameScene.setNumberOfMoves(jogadasRestantes);

		MasterSquare masterSquare = tabuleiro.getMasterSquare();
		// Row first, then column.
		Elemento elemento = tabuleiro.getElementoPosicao(masterSquare.getPosicaoY(), masterSquare.getPosicaoX());
		// An operator tile replaces the pending operator; a number tile reached before any
		// operator leaves the score unchanged.
		if (elemento instanceof Operador) {
			operador = (Operador) elemento;
			masterSquare.setOperation(operador);
		} else if (elemento instanceof ElementoNumero && operador != null) {
			// The score becomes whatever the operator computes from the number tile and the
			// current score.
			score = operador.facaOperacao((ElementoNumero) elemento, score);
			gameScene.setScore(score);
		}

		// With one move left the move text shakes as a warning; at zero the level ends, e.g.
		// answer 5 and score 4 is a loss.
		if (jogadasRestantes == 1) {
			gameScene.shakeMoveText();
		} else if (jogadasRestantes == 0) {
			gameOver = true;
			boolean venceu = score == baseFase.answer();
			gameScene.showResult(venceu);
			mostraDialogo(venceu);
		}
	}

	public int getScore() {
		return score;
	}

	public void resetScore() {
		// Sets 0 rather than the level's initValue, which only preparaGameManager applies.
		score = 0;
		operador = null;
	}

	public void bombExploded() {
		perde(R.string.bomb_exploded);
	}

	public void timeOver() {
		perde(R.string.timeOver);
	}

	private void perde(int mensagem) {
		// Because of this guard, a bomb or clock that fires after a level already ended on moves
		// adds no text and no second dialog.
		if (gameOver) {
			return;
		}
		gameOver = true;
		gameScene.showGameOverText(ResourceManager.getInstance().activity.getString(mensagem));
		mostraDialogo(false);
	}

	private void mostraDialogo(final boolean venceu) {
		// Posted on the activity's main looper, so the dialog is built on the UI thread whatever
		// thread called this.
		new Handler(ResourceManager.getInstance().activity.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (venceu) {
					new SuccessDialog().show();
				} else {
					new FailDialog().show();
				}
			}
		}, TEMPO_RESULTADO);
	}
}
