/*
 * The movable square: a yellow-labelled tile that steps one tile per move with an elastic
 * animation, tracking its grid cell apart from its pixel position. A cell's pixel position is the
 * constructor's x, y plus the cell offset times the tile size. A yellow rectangle behind the label
 * pulses after eight idle seconds and flashes on each move, and each move restarts that idle wait.
 */
package br.com.minevik.elementos;

import br.com.minevik.elementos.operadores.Operador;
import br.com.minevik.resources.ResourceManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class MasterSquare extends Elemento {
	/**
	 * Grid cell now and at start. Column grows to the right and row grows downward, opposite to
	 * the pixel y axis.
	 */
	private int posicaoXCorrente, posicaoYCorrente;
	private int posicaoXInicial, posicaoYInicial;

	private final Color color = ResourceManager.getInstance().yellow();

	private int number;

	/**
	 * Tile size, used as the pixel length of one grid step on both axes.
	 */
	private final float tamanho;
	
	private float posicaoTabuleiroInicialX, posicaoTabuleiroInicialY;
	
	private SequenceEntityModifier seqModifier;

	/**
	 * Last move animation, kept so the next move can cancel it.
	 */
	private IEntityModifier moveModifier;
	
	private Rectangle board;
	
	public MasterSquare(float x, float y, float p_tile, int score, VertexBufferObjectManager vbo) {
		super(x, y, p_tile, getFaceTextureRegion(ResourceManager.getInstance()
				.gameResource().getMasterBackgroundSquareTexture(p_tile), p_tile),
				vbo, ResourceManager.getInstance().masterSquareFont);

		this.tamanho = p_tile;
		this.tipoElemento = Elemento.ELEMENTO_MASTER_SQUARE;
		posicaoTabuleiroInicialX = x;
		posicaoTabuleiroInicialY = y;

		setText(String.valueOf(score), color);

		// Centered in the square's local space at full tile size. The z index of -1 plus the sort
		// draws it behind the label attached by the base constructor.
		board = new Rectangle(p_tile/2, p_tile/2, p_tile, p_tile, vbo);
		board.setColor(ResourceManager.getInstance().yellow());
		attachChild(board);
		board.setZIndex(-1);
		sortChildren();
		
		stoppedEffect();
	}

	private void stoppedEffect() {
		ParallelEntityModifier e1 = new ParallelEntityModifier(new AlphaModifier(0.2f, 1, 0.5f), new ScaleModifier(0.2f, 1, 1.2f));
		ParallelEntityModifier e2 = new ParallelEntityModifier(new AlphaModifier(0.2f, 1, 0.5f), new ScaleModifier(0.2f, 1, 1.2f));
		ParallelEntityModifier e3 = new ParallelEntityModifier(new AlphaModifier(0.4f, 0.5f, 0), new ScaleModifier(0.4f, 1.2f, 1.5f));
		ParallelEntityModifier e4 = new ParallelEntityModifier(new AlphaModifier(0.4f, 0.5f, 0), new ScaleModifier(0.4f, 1.2f, 1.5f));
		
		// After an 8s delay, two pulses run: a 0.2s fade to half alpha growing to scale 1.2, then
		// 0.4s to invisible at 1.5. The whole run takes 9.2s. On finishing it registers a fresh
		// copy, so it repeats until unregistered.
		seqModifier = new SequenceEntityModifier(new DelayModifier(8), e1, e3, e2, e4) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				stoppedEffect();
			}
		};
		board.registerEntityModifier(seqModifier);
	}
	
	private void afterMovedEffect() {
		// A 0.4s flash from opaque to invisible while growing to scale 1.3.
		ParallelEntityModifier e1 = new ParallelEntityModifier(new AlphaModifier(0.4f, 1, 0), new ScaleModifier(0.4f, 1, 1.3f));
		board.registerEntityModifier(e1);
	}
	
	private void actionsAfterMove() {
		// Removes the old pulse chain so that only one runs. The flash and the new chain then play
		// together, with the 8s delay counted from this move.
		unregisterEntityEffect();
		afterMovedEffect();
		stoppedEffect();
	}
	
	public void unregisterEntityEffect() {
		board.unregisterEntityModifier(seqModifier);
		board.setAlpha(0);
	}
	
	protected static ITextureRegion getFaceTextureRegion(BitmapTexture t, float p_TileSize) {
		return TextureRegionFactory.extractFromTexture(t, 0, 0, (int)p_TileSize, (int)p_TileSize);
	}

	/**
	 * Ends a move still running on the cell of the grid position, so the next move starts there.
	 */
	private void terminaMovimento() {
		// Example with tile 70, start x 100 and start column 0: after one right move the column is
		// 1, so x is set to 100 + 1*70 = 170, even mid-animation. Y subtracts because rows grow
		// downward.
		unregisterEntityModifier(moveModifier);
		setPosition(posicaoTabuleiroInicialX + (posicaoXCorrente - posicaoXInicial) * tamanho,
				posicaoTabuleiroInicialY - (posicaoYCorrente - posicaoYInicial) * tamanho);
	}

	/**
	 * Moves one tile in pixels and one column in the grid. This direction animates in 0.2s, the
	 * others in 0.4s. A move still running is ended on its cell first.
	 */
	public void moverParaDireita() {
		terminaMovimento();
		// Animates one tile right from the current pixel x, which is already snapped to the last
		// cell. The column changes only afterwards, so the next call's snap lands on this move's
		// target.
		registerEntityModifier(moveModifier = new MoveXModifier(0.2f, getX(), getX()+getTamanhoX(), EaseElasticOut.getInstance()));
		actionsAfterMove();
		// testar se essa logica deve ficar aqui ou ser jogada para o pai
		posicaoXCorrente += 1;
	}

	public void moverParaEsquerda() {
		terminaMovimento();
		// Same steps as moving right, but with a 0.4s animation one tile left and the column
		// lowered by one.
		registerEntityModifier(moveModifier = new MoveXModifier(0.4f, getX(), getX()-getTamanhoX(), EaseElasticOut.getInstance()));
		actionsAfterMove();
		// testar se essa logica deve ficar aqui ou ser jogada para o pai
		posicaoXCorrente -= 1;
	}

	public void moverParaCima() {
		terminaMovimento();
		registerEntityModifier(moveModifier = new MoveYModifier(0.4f, getY(), getY()+getTamanhoY(), EaseElasticOut.getInstance()));
		actionsAfterMove();
		// testar se essa logica deve ficar aqui ou ser jogada para o pai
		posicaoYCorrente -= 1;
	}

	public void moverParaBaixo() {
		terminaMovimento();
		registerEntityModifier(moveModifier = new MoveYModifier(0.4f, getY(), getY()-getTamanhoY(), EaseElasticOut.getInstance()));
		actionsAfterMove();
		// testar se essa logica deve ficar aqui ou ser jogada para o pai
		posicaoYCorrente += 1;
	}

	private float getTamanhoX() {
		return tamanho;
	}

	private float getTamanhoY() {
		return tamanho;
	}

	public int getPosicaoX() {
		return posicaoXCorrente;
	}

	public int getPosicaoY() {
		return posicaoYCorrente;
	}

	public void setPosicaoX(int posicaoXCorrente) {
		this.posicaoXCorrente = posicaoXCorrente;
	}

	public void setPosicaoY(int posicaoYCorrente) {
		this.posicaoYCorrente = posicaoYCorrente;
	}

	public void colocaPosicaoInicial() {
		setPosicaoX(posicaoXInicial);
		setPosicaoY(posicaoYInicial);
		setPosition(posicaoTabuleiroInicialX, posicaoTabuleiroInicialY);
	}

	/**
	 * Sets the start cell and jumps there. Until this is called, the start cell is 0, 0.
	 */
	public void setPosicaoInicial(int posicaoX, int posicaoY) {
		posicaoXInicial = posicaoX;
		posicaoYInicial = posicaoY;
		colocaPosicaoInicial();
	}

	public void setScore(int score) {
		// number changes only here; the constructor's score reaches the label but not this field.
		number = score;
		setText(String.valueOf(score), color);
	}

	public void setOperation(Operador o) {
		setText(number + o.getSymbol(), color);
	}
}
