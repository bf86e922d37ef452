// Stand-in for the engine's texture (not the real engine).
package org.andengine.opengl.texture;

public interface ITexture {
	void load();
}
