// Stand-in for the engine's Font (not the real engine): loading it loads its texture; no glyphs
// are drawn.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

public class Font {
	private final ITexture mTexture;

	Font(final ITexture pTexture) {
		mTexture = pTexture;
	}

	public void load() {
		mTexture.load();
	}
}
