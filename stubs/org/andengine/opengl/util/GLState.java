// Stand-in for AndEngine's GLState: there is no GL, so every call does nothing.
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {
	}
}
