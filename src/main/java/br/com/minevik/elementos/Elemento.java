/*
 * Base for every board cell: a square sprite of a given tile size with a centered text label
 * attached as a child, plus a type code and a used flag. Subclasses pick the texture and the
 * label. setText recenters the label on each call, and setAlpha fades the sprite and label
 * together.
 */
package br.com.minevik.elementos;

import br.com.minevik.resources.ResourceManager;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;

public abstract class Elemento extends Sprite {

	private Rectangle board;

	private Text text;
	public static final float ELEMENT_SIZE_BIG = 70f;
	public static final float ELEMENT_SIZE_SMALL = 55f;

	/**
	 * Type codes stored in tipoElemento, which each subclass constructor assigns.
	 */
	public static final int ELEMENTO_NUMERO = 0;
	public static final int ELEMENTO_OPERADOR = 2;
	public static final int ELEMENTO_MASTER_SQUARE = 4;
	public static final int ELEMENTO_STONE = 5;
	public static final int ELEMENTO_BOMB = 6;
	public static final int ELEMENTO_VAZIO = 3;
	protected int tipoElemento;
	protected boolean utilizado;

	public Elemento(float x, float y, float tile, ITextureRegion p_TextureRegion, VertexBufferObjectManager vbo, Font font) {
		super(x, y, tile, tile, p_TextureRegion, vbo);
		
		// The twelve-character placeholder sizes the Text buffer, which limits later labels to
		// that length. The label then starts empty.
		text = new Text(0, 0, font, "123456789010", vbo);
		text.setText("");

		attachChild(text);
	}
	
	public int getTipoElemento() {
		return tipoElemento;
	}

	public void setSeUtilizado(boolean u) {
		utilizado = u;
	}
	
	protected void setText(VertexBufferObjectManager vbo, int text) {
		setText(String.valueOf(text), ResourceManager.getInstance().white());
	}
	
	protected void setText(VertexBufferObjectManager vbo, String text) {
		setText(text, ResourceManager.getInstance().white());
	}
	
	protected void setText(String text, Color color) {
		this.text.setText(text);
		this.text.setColor(color);
		// Half the sprite's width and height, in local coordinates, puts the label at its center.
		this.text.setPosition(getWidth()/2, getHeight()/2);
	}
	
	public Text getText() {
		return text;
	}
	
	@Override
	public void setAlpha(float pAlpha) {
		super.setAlpha(pAlpha);
		text.setAlpha(pAlpha);
	}
}
