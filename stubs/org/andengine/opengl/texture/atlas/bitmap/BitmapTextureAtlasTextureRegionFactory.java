// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: opens basePath + name from the assets to
// read the image size (a missing or unreadable asset fails), checks the fit and returns a region of that size.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;

public final class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	private BitmapTextureAtlasTextureRegionFactory() {
	}

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath,
			int pTextureX, int pTextureY) {
		final int[] size = readAssetSize(pContext, pAssetPath);
		if (pTextureX < 0 || pTextureY < 0 || pTextureX + size[0] > pAtlas.getWidth()
				|| pTextureY + size[1] > pAtlas.getHeight()) {
			throw new IllegalArgumentException("A " + size[0] + "x" + size[1] + " image at " + pTextureX + "," + pTextureY
					+ " does not fit a " + pAtlas.getWidth() + "x" + pAtlas.getHeight() + " atlas: " + sAssetBasePath + pAssetPath);
		}
		return new TextureRegion(pAtlas, pTextureX, pTextureY, size[0], size[1]);
	}

	public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext, String pAssetPath) {
		final int[] size = readAssetSize(pContext, pAssetPath);
		pAtlas.addTextureAtlasSource(new IBitmapTextureAtlasSource() {
			@Override
			public int getTextureWidth() {
				return size[0];
			}

			@Override
			public int getTextureHeight() {
				return size[1];
			}
		});
		// The region stays at 0,0; AndEngine moves it to its packed place when the atlas is built.
		return new TextureRegion(pAtlas, 0, 0, size[0], size[1]);
	}

	private static int[] readAssetSize(Context pContext, String pAssetPath) {
		final String path = sAssetBasePath + pAssetPath;
		try (InputStream in = pContext.getAssets().open(path)) {
			// Only PNG headers are read, so other formats fail; AndEngine sizes images with
			// BitmapFactory.
			return BitmapTexture.readSize(in);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + path, e);
		}
	}
}
