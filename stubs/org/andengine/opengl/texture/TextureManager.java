// Stand-in for the engine's texture manager (not the real engine): textures keep their own loaded
// state, so it holds nothing.
package org.andengine.opengl.texture;

public class TextureManager {
}
