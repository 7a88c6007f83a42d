/*
 * Empty cell: a textured tile tagged ELEMENTO_VAZIO whose label stays empty.
 */
package br.com.minevik.elementos;

import br.com.minevik.resources.ResourceManager;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ElementoVazio extends Elemento {

	public ElementoVazio(float x, float y, float p_tile, VertexBufferObjectManager vbo) {
		super(x, y, p_tile, getFaceTextureRegion(getTexture(p_tile), p_tile), vbo, ResourceManager.getInstance().smallFont);
		this.tipoElemento = ELEMENTO_VAZIO;

	}
	private static BitmapTexture getTexture(float p_TileSize) {
		ResourceManager rm = ResourceManager.getInstance();
		// Only an exact match with ELEMENT_SIZE_SMALL selects the small empty-cell texture. Every
		// other tile size falls through to the big one.
		if (Elemento.ELEMENT_SIZE_SMALL == p_TileSize) {
			return rm.gameResource().backgroundElementoVazioTextureSmall;
		}
		return rm.gameResource().backgroundElementoVazioTextureBig;
	} 
	
	private static ITextureRegion getFaceTextureRegion(BitmapTexture t, float p_TileSize) {
		// The region is the tile-sized top-left corner of the chosen texture, with the size cut to
		// whole pixels.
		return TextureRegionFactory.extractFromTexture(t, 0, 0, (int)p_TileSize, (int)p_TileSize);
	}
}
