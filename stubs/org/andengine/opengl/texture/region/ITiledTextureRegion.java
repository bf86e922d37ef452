// Stand-in for the engine's tiled texture region (not the real engine): its size is one tile's.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
}
