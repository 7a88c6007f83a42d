// Stand-in for AndEngine's FontManager: an empty holder.
package org.andengine.opengl.font;

public class FontManager {
}
