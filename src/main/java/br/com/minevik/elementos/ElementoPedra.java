/*
 * Stone cell: a plain textured tile tagged ELEMENTO_STONE whose label stays empty.
 */
package br.com.minevik.elementos;

import br.com.minevik.resources.ResourceManager;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ElementoPedra extends Elemento {

	public ElementoPedra(float x, float y, float p_tile, VertexBufferObjectManager vbo) {
		super(x, y, p_tile, getFaceTextureRegion(getTexture(p_tile), p_tile), vbo, ResourceManager.getInstance().smallFont);
		this.tipoElemento = ELEMENTO_STONE;

	}
	private static BitmapTexture getTexture(float p_TileSize) {
		ResourceManager rm = ResourceManager.getInstance();
		// Uses an exact float match, so only a tile of ELEMENT_SIZE_SMALL gets the small stone
		// texture. Any other size, ELEMENT_SIZE_BIG included, gets the big one.
		if (Elemento.ELEMENT_SIZE_SMALL == p_TileSize) {
			return rm.gameResource().backgroundStoneTextureSmall;
		} else {
			return rm.gameResource().backgroundStoneTextureBig;
		}
	} 

	private static ITextureRegion getFaceTextureRegion(BitmapTexture t, float p_TileSize) {
		// The region spans the texture's top-left square, one tile wide, truncated to whole
		// pixels.
		return TextureRegionFactory.extractFromTexture(t, 0, 0, (int)p_TileSize, (int)p_TileSize);
	}
}
