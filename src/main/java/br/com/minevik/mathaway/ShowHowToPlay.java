/*
 * Plays a scripted, timed tutorial over a Tabuleiro. inicia first dims every child of the board.
 * It then registers AndEngine delay-and-fade modifiers that reveal, in turn, the answer area, its
 * caption, the MasterSquare and two captions, and finally brings the elements back to full opacity
 * at about 19 seconds. When the equals sign's reveal ends, a hand sprite plays four swipes while
 * delayed callbacks move the MasterSquare right, down, right and up through the board's own move
 * logic. The shared field tempoEntreElementos accumulates the schedule, so the modifier builders
 * must run in the order inicia calls them. A skip text jumps straight to the next phase's game
 * scene.
 */
package br.com.minevik.mathaway;

import br.com.minevik.elementos.MasterSquare;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.resources.ResourceManager;
import br.com.minevik.scenes.SceneManager;
import br.com.minevik.tabuleiro.Tabuleiro;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;

public class ShowHowToPlay {

	private Tabuleiro tabuleiro;
	/**
	 * Dim opacity given to board children during the tutorial; it is also the starting alpha of
	 * every restoring fade.
	 */
	private static float alpha = 0.1f;
	private float tempoAlpha = 0.5f;
	/**
	 * Running clock in seconds: each builder advances it, then uses it as the start delay, so
	 * calling the builders in another order shifts the whole schedule.
	 */
	private float tempoEntreElementos = 0f;
	private float tempoAntesImagem = 1.1f;
	private float tempoAntesTexto = 0.5f;
	/**
	 * Fade-outs begin once the clock reaches tempoTransicao, since each hold delay is
	 * tempoTransicao minus that modifier's start delay.
	 */
	private float tempoTransicao = 10f;

	private Sprite backgroundAnswer;
	private Text textAnswer;

	private Sprite handSprite;
	private Text textEqualsSign;
	private List<IEntity> childList;

	public ShowHowToPlay(Tabuleiro tabuleiro) {
		this.tabuleiro = tabuleiro;
	}

	public void inicia() {
		// Rebuilt on each call, so a second inicia would not restore entities collected by the
		// first.
		childList = new ArrayList<IEntity>();

		for (int i = 0; i < tabuleiro.getChildCount(); i++) {
			IEntity entity = tabuleiro.getChildByIndex(i);
			// Every child is dimmed, but only TAG_ELEMENTO children are kept for restoring; the
			// answer background, answer text and equals sign get their own restoring modifiers in
			// mostraTodosElementos.
			entity.setAlpha(alpha);

			if (entity.getTag() == Tabuleiro.TAG_ELEMENTO) {
				childList.add(entity);
			}
		}
		// Clears the MasterSquare's entity effect so it does not run during the demo; the move
		// callbacks clear it again after each move.
		tabuleiro.getMasterSquare().unregisterEntityEffect();

		backgroundAnswer = (Sprite) tabuleiro
				.getChildByTag(Tabuleiro.TAG_BACK_ANSWER);
		textAnswer = (Text) tabuleiro.getChildByTag(Tabuleiro.TEXT_ANSWER);
		textEqualsSign = (Text) tabuleiro.getChildByTag(Tabuleiro.TAG_EQUALS_SIGN);
		
		
		Text textObjective = criaTextoResposta();
		Text textMasterSquare = criaTextoMasterSquare();
		Text textMoveMasterSquare = criaTextoMoverMasterSquare();
		criaHandSprite();
		criaSkipTextButton();

		// Builder calls from here on must keep this order, because each one reads the clock left
		// by the previous one.
		textAnswer.registerEntityModifier(criaModifierResposta());
		backgroundAnswer
				.registerEntityModifier(criaModifierBackgroundResposta());
		textObjective.registerEntityModifier(criaModifierTextoResposta());

		tabuleiro.getMasterSquare().registerEntityModifier(
				criaModifierMasterSquare());
		textMasterSquare.registerEntityModifier(criaModifierTextoMasterSquare());
		
		textMoveMasterSquare.registerEntityModifier(criaModifierPodeMoverMasterSquare());

		mostraTodosElementos();
	}

	private void criaHandSprite() {
		float elementSize = ResourceManager.getInstance().activity
				.getGameManager().getBaseFase().elementSize();
		ResourceManager resourceManager = ResourceManager.getInstance();
		
		handSprite = new Sprite(
				tabuleiro.getMasterSquare().getX(),
				tabuleiro.getMasterSquare().getY() - (elementSize/2), 
				resourceManager.gameResource().fingerTexture, 
				resourceManager.vbom);
		handSprite.setAlpha(0);
		
		tabuleiro.attachChild(handSprite);
	}

	/**
	 * Clock goes 0 to 1.1: fade in from 1.1 s to 1.6 s, hold 8.9 s, fade back to dim from 10.5 s
	 * to 11.0 s.
	 */
	private SequenceEntityModifier criaModifierResposta() {
		tempoEntreElementos += tempoAntesImagem;
		return new SequenceEntityModifier(new DelayModifier(
				tempoEntreElementos), new AlphaModifier(tempoAlpha, alpha, 1f),
				new DelayModifier(tempoTransicao - tempoEntreElementos),
				new AlphaModifier(tempoAlpha, 1, alpha));
	}

	/**
	 * Does not advance the clock, so it reuses 1.1 and stays in step with the answer text only if
	 * called right after criaModifierResposta.
	 */
	private SequenceEntityModifier criaModifierBackgroundResposta() {
		return new SequenceEntityModifier(new DelayModifier(
				tempoEntreElementos), new AlphaModifier(tempoAlpha, alpha, 1f),
				new DelayModifier(tempoTransicao - tempoEntreElementos),
				new AlphaModifier(tempoAlpha, 1, alpha));
	}

	private SequenceEntityModifier criaModifierTextoResposta() {
		// Clock goes 1.1 to 2.1: fade in over 2.1 to 2.6 s, hold 7.9 s, fade out over 10.0 to 10.5
		// s.
		tempoEntreElementos += tempoAntesTexto + tempoAlpha;
		return new SequenceEntityModifier(new DelayModifier(
				tempoEntreElementos),
				new AlphaModifier(tempoAlpha, 0, 1),
				new DelayModifier(tempoTransicao - tempoEntreElementos),
				new AlphaModifier(tempoAlpha, 1, 0));
	}

	private SequenceEntityModifier criaModifierMasterSquare() {
		// Clock goes 2.1 to 4.2; there is no fade-out, so the MasterSquare stays at full opacity
		// from 4.7 s.
		tempoEntreElementos += tempoAntesImagem + tempoAlpha*2;
		return new SequenceEntityModifier(new DelayModifier(
				tempoEntreElementos), new AlphaModifier(tempoAlpha, alpha, 1f));
	}

	private SequenceEntityModifier criaModifierTextoMasterSquare() {
		// Clock goes 4.2 to 6.2: fade in over 6.2 to 6.7 s, hold 3.8 s, fade out over 10.5 to 11.0
		// s.
		tempoEntreElementos += tempoAntesTexto + tempoAlpha*3;
		return new SequenceEntityModifier(new DelayModifier(
				tempoEntreElementos), new AlphaModifier(tempoAlpha, 0, 1),
				new DelayModifier(tempoTransicao - tempoEntreElementos),
				new AlphaModifier(tempoAlpha, 1, 0));
	}
	
	private SequenceEntityModifier criaModifierPodeMoverMasterSquare() {
		// Assigns rather than adds: 10 + 0.5 + 1.0 = 11.5 s, so this caption shows after the
		// others fade, from 12.0 s until its fade-out ends at 17.5 s.
		tempoEntreElementos = tempoTransicao + tempoAntesTexto + tempoAlpha*2;
		return new SequenceEntityModifier(
				new DelayModifier(tempoEntreElementos), 
				new AlphaModifier(tempoAlpha, 0, 1),
				new DelayModifier(5), 
				new AlphaModifier(tempoAlpha, 1, 0));
	}

	private void mostraTodosElementos() {
		// Clock goes 11.5 to 18.0, so the dimmed entities fade back to full opacity from 18 s to
		// 19 s.
		tempoEntreElementos += tempoAlpha*3 + 5;

		for (IEntity entity : childList) {
			entity.registerEntityModifier(criaSeqModifierGenerico(
					tempoEntreElementos, alpha, 1));
		}

		backgroundAnswer.registerEntityModifier(criaSeqModifierGenerico(
				tempoEntreElementos, alpha, 1));
		textAnswer.registerEntityModifier(criaSeqModifierGenerico(
				tempoEntreElementos, alpha, 1));

		textEqualsSign.registerEntityModifier(criaSeqModifierGenerico(
				tempoEntreElementos, alpha, 1));
		// A second, parallel modifier on the equals sign has the same timing as the one above; it
		// exists only so its finish callback at 19 s can start the hand and move demo.
		textEqualsSign.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(tempoEntreElementos),
				new AlphaModifier(1f, alpha, 1f)) {

			@Override
			protected void onModifierFinished(IEntity pItem) {
				// The four move delays are separate modifiers registered at the same moment, so 1,
				// 3, 5 and 7 are offsets from here, not gaps between moves.
				moveMao();
				moveMasterDireita(1.0f);
				moveMasterBaixo(3.0f);
				moveMasterDireita(5.0f);
				moveMasterCima(7.0f);
			}
		});
	}

	private void moveMao() {
		MasterSquare masterSquare = tabuleiro.getMasterSquare();
		float elementSize = ResourceManager.getInstance().activity
				.getGameManager().getBaseFase().elementSize();

		// Segments last 2.3, 1.9, 1.9 and 1.0 s, so the swipes run over 0.5–0.9, 2.4–2.8, 4.3–4.7
		// and 6.2–6.6 s, each just before the MasterSquare move at 1, 3, 5 and 7 s; positions use
		// the MasterSquare's coordinates read when this runs.
		SequenceEntityModifier seqModifierMao = new SequenceEntityModifier(
				// ENTRA NA ESQUERDA
				new AlphaModifier(.5f, 0f, .85f), new MoveXModifier(0.4f,
						masterSquare.getX(), masterSquare.getX() + elementSize),
				new AlphaModifier(.3f, .85f, 0f), new DelayModifier(1.1f),
				// ENTRA EM CIMA
				new AlphaModifier(.1f, 0f, .85f), new MoveYModifier(0.4f,
						masterSquare.getY() - (elementSize / 2),
						masterSquare.getY() - (3 * elementSize / 2)),
				new AlphaModifier(.3f, .85f, 0f), new DelayModifier(1.1f),
				// ENTRA NA DIREITA
				new AlphaModifier(.1f, 0f, .85f), new MoveXModifier(0.4f,
						masterSquare.getX() + elementSize,
						masterSquare.getX() + 2 * elementSize),
				new AlphaModifier(.3f, .85f, 0f), new DelayModifier(1.1f),
				// ENTRA EMBAIXO
				new AlphaModifier(.1f, 0f, .85f), new MoveYModifier(0.4f,
						masterSquare.getY() - (3 * elementSize / 2),
						masterSquare.getY() - (elementSize / 2)),
				new AlphaModifier(.5f, .85f, 0f));

		handSprite.registerEntityModifier(seqModifierMao);
	}

	private void moveMasterDireita(float seconds) {
		// The delay sits on the board itself, and the move runs in its finish callback.
		tabuleiro.registerEntityModifier(new DelayModifier(seconds) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				moverDireita();
			}

			private void moverDireita() {
				tabuleiro.moverPara(GameManager.Direction.DIREITA);
				ResourceManager.getInstance().activity.getGameManager()
						.efeitosPosMovimento();
				tabuleiro.getMasterSquare().unregisterEntityEffect();
			}
		});
	}

	private void moveMasterBaixo(float seconds) {
		tabuleiro.registerEntityModifier(new DelayModifier(seconds) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				moverBaixo();
			}

			private void moverBaixo() {
				tabuleiro.moverPara(GameManager.Direction.ABAIXO);
				ResourceManager.getInstance().activity.getGameManager()
						.efeitosPosMovimento();
				tabuleiro.getMasterSquare().unregisterEntityEffect();
			}
		});
	}

	private void moveMasterCima(float seconds) {
		tabuleiro.registerEntityModifier(new DelayModifier(seconds) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				moverCima();
			}

			private void moverCima() {
				// This move is posted to the activity's UI thread through runOnUiThread instead of
				// running directly in the modifier callback as the other two moves do.
				ResourceManager.getInstance().activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						tabuleiro.moverPara(GameManager.Direction.ACIMA);
						ResourceManager.getInstance().activity.getGameManager()
								.efeitosPosMovimento();
						tabuleiro.getMasterSquare().unregisterEntityEffect();
					}
				});
			}
		});
	}

	private Text criaTextoResposta() {
		Text textObjective = new Text(220f + tabuleiro.getWidth() / 2,
				tabuleiro.getHeight() / 2 - 80, ResourceManager.getInstance().minFont,
				ResourceManager.getInstance().activity.getString(R.string.your_objective),
				200, new TextOptions(AutoWrap.WORDS, 200,
						HorizontalAlign.CENTER), ResourceManager.getInstance().vbom);
		textObjective.setSize(100, 200);
		textObjective.setColor(ResourceManager.getInstance().yellow());
		tabuleiro.attachChild(textObjective);
		textObjective.setAlpha(0);
		// A negative z-index followed by sortChildren draws the caption behind children left at
		// the default z-index.
		textObjective.setZIndex(-5);
		tabuleiro.sortChildren();

		return textObjective;
	}

	private Text criaTextoMasterSquare() {
		Text text = new Text(tabuleiro.getMasterSquare().getX() - 100,
				tabuleiro.getHeight() / 2 - 20, ResourceManager.getInstance().minFont,
				ResourceManager.getInstance().activity.getString(R.string.this_is_mastersquare),
				200, new TextOptions(AutoWrap.WORDS, 300,
						HorizontalAlign.CENTER), ResourceManager.getInstance().vbom);
		text.setSize(100, 300);
		text.setColor(ResourceManager.getInstance().yellow());
		tabuleiro.attachChild(text);
		text.setAlpha(0);
		text.setZIndex(-4);
		tabuleiro.sortChildren();
		
		return text;
	}

	private Text criaTextoMoverMasterSquare() {
		Text text = new Text(tabuleiro.getMasterSquare().getX() - 130,
				tabuleiro.getHeight() / 2, ResourceManager.getInstance().minFont,
				ResourceManager.getInstance().activity.getString(R.string.pode_mover),
				300, new TextOptions(AutoWrap.WORDS, 350,
						HorizontalAlign.CENTER), ResourceManager.getInstance().vbom);
		text.setSize(100, 350);
		text.setColor(ResourceManager.getInstance().yellow());
		tabuleiro.attachChild(text);
		text.setAlpha(0);
		text.setZIndex(-4);
		tabuleiro.sortChildren();
		
		return text;
	}

	private void criaSkipTextButton() {

		Text skipButton = new Text(80, tabuleiro.getHeight() - 40, ResourceManager
				.getInstance().minFont, ResourceManager.getInstance().activity
				.getString(R.string.skip), 300, ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only ACTION_DOWN triggers the skip; returning true consumes every touch action
				// on the text.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					skipHowToPlay();
				}
				return true;
			}
		};

		skipButton.setColor(ResourceManager.getInstance().yellow());
		tabuleiro.attachChild(skipButton);
		// Registered on whatever scene is current when inicia runs; without this the text would
		// not receive touches.
		SceneManager.getInstance().getCurrentScene()
				.registerTouchArea(skipButton);
	}

	private void skipHowToPlay() {
		BaseFase nextFase = ResourceManager.getInstance().activity
				.getGameManager().getBaseFase().getNextFase();
		// Builds a game scene for the phase after the current BaseFase, leaving the pending
		// tutorial modifiers behind.
		SceneManager.getInstance().createGameScene(nextFase);
	}

	private SequenceEntityModifier criaSeqModifierGenerico(
			float tempoPraExecutar, float alpha1, float alpha2) {
		// Waits tempoPraExecutar seconds, then fades from alpha1 to alpha2 over a fixed 1 s.
		return new SequenceEntityModifier(new DelayModifier(tempoPraExecutar),
				new AlphaModifier(1f, alpha1, alpha2));
	}

}
