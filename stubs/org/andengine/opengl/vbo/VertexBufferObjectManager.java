// Stand-in for AndEngine's VertexBufferObjectManager: an empty holder, there are no vertex buffers.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
