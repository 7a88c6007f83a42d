// Stand-in for AndEngine's TextureRegionFactory.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public final class TextureRegionFactory {
	private TextureRegionFactory() {
	}

	public static TextureRegion extractFromTexture(ITexture pTexture, int pX, int pY, int pWidth, int pHeight) {
		return new TextureRegion(pTexture, pX, pY, pWidth, pHeight);
	}
}
