// Stand-in for the engine's vertex buffer manager (not the real engine): nothing is drawn, so it
// holds nothing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
