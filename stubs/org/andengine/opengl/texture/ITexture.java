// Stand-in for AndEngine's ITexture: a size and a loaded flag, nothing reaches a GPU.
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();

	void unload();

}
