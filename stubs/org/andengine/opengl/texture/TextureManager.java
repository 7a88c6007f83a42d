// Stand-in for AndEngine's TextureManager: an empty holder, textures keep sizes only.
package org.andengine.opengl.texture;

public class TextureManager {
}
