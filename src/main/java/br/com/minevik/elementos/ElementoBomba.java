/*
 * Bomb cell whose black label shows a countdown starting at 10. Each call to decrease lowers the
 * count by one, and restartCount sets it back to 10.
 */
package br.com.minevik.elementos;

import br.com.minevik.resources.ResourceManager;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ElementoBomba extends Elemento {

	private int countDown = 10;
	
	public ElementoBomba(float x, float y, float p_tile, VertexBufferObjectManager vbo) {
		// The static helpers run before super, so the region is cut from the top-left square of
		// the bomb texture, one tile wide.
		super(x, y, p_tile, getFaceTextureRegion(getTexture(p_tile), p_tile), vbo, ResourceManager.getInstance().smallFont);
		this.tipoElemento = ELEMENTO_BOMB;
		
		setText(String.valueOf(countDown), ResourceManager.getInstance().black());
	}
	private static BitmapTexture getTexture(float p_TileSize) {
		ResourceManager rm = ResourceManager.getInstance();
		if (Elemento.ELEMENT_SIZE_SMALL == p_TileSize) {
			return rm.gameResource().backgroundBombTextureSmall;
		} else {
			return rm.gameResource().backgroundBombTextureSmall;
		}
	} 
	
	/**
	 * Lowers the count first, then redraws and returns the new value. Starting from 10, the first
	 * call gives 9 and the tenth gives 0.
	 */
	public int decrease() {
		countDown--;
		setText(String.valueOf(countDown), ResourceManager.getInstance().black());
		return countDown;
	}
	
	public void restartCount() {
		countDown = 10;
		setText(String.valueOf(countDown), ResourceManager.getInstance().black());
	}

	private static ITextureRegion getFaceTextureRegion(BitmapTexture t, float p_TileSize) {
		return TextureRegionFactory.extractFromTexture(t, 0, 0, (int)p_TileSize, (int)p_TileSize);
	}
}
