/*
 * Number cell that keeps its integer value and shows it as a white label on the texture passed in.
 */
package br.com.minevik.elementos;

import br.com.minevik.resources.ResourceManager;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ElementoNumero extends Elemento {

	/**
	 * Returned by getValue and assigned only in the constructor.
	 */
	private int number;

	public ElementoNumero(float x, float y, float p_tile, int number, BitmapTexture textFile, VertexBufferObjectManager vbo) {
		super(x, y, p_tile, getFaceTextureRegion(textFile, p_tile), vbo, ResourceManager.getInstance().smallFont);
		this.number = number;
		this.tipoElemento = ELEMENTO_NUMERO;

		setText(vbo, number);
	}
	
	private static ITextureRegion getFaceTextureRegion(BitmapTexture t, float p_TileSize) {
		// Cuts the top-left square, one tile wide. The cast truncates, so 55f gives a 55-pixel
		// region.
		return TextureRegionFactory.extractFromTexture(t, 0, 0, (int)p_TileSize, (int)p_TileSize);
	}
	
	public int getValue() {
		return number;
	}
}
