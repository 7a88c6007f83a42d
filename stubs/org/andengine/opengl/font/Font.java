// Stand-in for AndEngine's Font: keeps its size (used to estimate Text sizes).
package org.andengine.opengl.font;

public class Font {
	private final float mSize;

	public Font(float pSize) {
		mSize = pSize;
	}

	public float getSize() {
		return mSize;
	}

	public void load() {
	}

	public void unload() {
	}
}
