// Stand-in for AndEngine's BitmapTexture: opens the image once to read its size (PNG header); load and unload
// tell the TextureManager.
package org.andengine.opengl.texture.bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture implements ITexture {
	private static final long PNG_SIGNATURE = 0x89504E470D0A1A0AL;
	private static final int IHDR = 0x49484452;

	private final TextureManager mTextureManager;
	private final int mWidth;
	private final int mHeight;

	public BitmapTexture(TextureManager pTextureManager, IInputStreamOpener pInputStreamOpener) throws IOException {
		mTextureManager = pTextureManager;
		try (InputStream in = pInputStreamOpener.open()) {
			final int[] size = readSize(in);
			mWidth = size[0];
			mHeight = size[1];
		}
	}

	/** Width and height from a PNG's IHDR chunk (bytes 16..23); the stream is left for the caller to close. */
	public static int[] readSize(InputStream pInputStream) throws IOException {
		final DataInputStream in = new DataInputStream(pInputStream);
		if (in.readLong() != PNG_SIGNATURE) {
			throw new IOException("Not a PNG image.");
		}
		in.readInt();
		if (in.readInt() != IHDR) {
			throw new IOException("PNG image without IHDR chunk.");
		}
		return new int[] { in.readInt(), in.readInt() };
	}

	@Override
	public int getWidth() {
		return mWidth;
	}

	@Override
	public int getHeight() {
		return mHeight;
	}

	@Override
	public void load() {
		mTextureManager.loadTexture(this);
	}

	@Override
	public void unload() {
		mTextureManager.unloadTexture(this);
	}

}
