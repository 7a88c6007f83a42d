// Stand-in for AndEngine's ITexture: a size; load and unload tell the TextureManager, nothing reaches a GPU.
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();

	void unload();

}
