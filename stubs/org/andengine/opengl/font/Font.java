// Stand-in for AndEngine's Font: keeps its size (used to estimate Text sizes) and a loaded flag.
package org.andengine.opengl.font;

public class Font {
	private final float mSize;
	private boolean mLoaded;

	public Font(float pSize) {
		mSize = pSize;
	}

	public float getSize() {
		return mSize;
	}

	public void load() {
		mLoaded = true;
	}

	public void unload() {
		mLoaded = false;
	}

	public boolean isLoaded() {
		return mLoaded;
	}
}
