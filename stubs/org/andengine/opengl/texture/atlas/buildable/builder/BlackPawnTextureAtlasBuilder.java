// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: a simple shelf packer (tallest first, rows left to
// right) that only checks that every source fits with the given border spacing, spacing and padding.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends ITexture> implements ITextureAtlasBuilder<S, T> {
	private final int mBorderSpacing;
	private final int mSourceSpacing;
	private final int mSourcePadding;

	public BlackPawnTextureAtlasBuilder(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
		mBorderSpacing = pBorderSpacing;
		mSourceSpacing = pSourceSpacing;
		mSourcePadding = pSourcePadding;
	}

	@Override
	public void build(T pTextureAtlas, List<S> pSources) throws TextureAtlasBuilderException {
		final List<S> sources = new ArrayList<>(pSources);
		sources.sort((a, b) -> Integer.compare(b.getTextureHeight(), a.getTextureHeight()));
		final int right = pTextureAtlas.getWidth() - mBorderSpacing;
		final int top = pTextureAtlas.getHeight() - mBorderSpacing;
		int x = mBorderSpacing;
		int y = mBorderSpacing;
		int rowHeight = 0;
		for (S source : sources) {
			final int width = source.getTextureWidth() + 2 * mSourcePadding;
			final int height = source.getTextureHeight() + 2 * mSourcePadding;
			if (x + width > right && x > mBorderSpacing) {
				x = mBorderSpacing;
				y += rowHeight + mSourceSpacing;
				rowHeight = 0;
			}
			// Shelves waste space under short sources: in 100x100 without spacing, 60x100 and two
			// 40x50 fail, as the second 40x50 starts a row at y 100; AndEngine's tree packer
			// stacks them.
			if (x + width > right || y + height > top) {
				throw new TextureAtlasBuilderException("Could not place a " + source.getTextureWidth() + "x"
						+ source.getTextureHeight() + " source in a " + pTextureAtlas.getWidth() + "x"
						+ pTextureAtlas.getHeight() + " atlas.");
			}
			x += width + mSourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
