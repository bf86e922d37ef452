// Stand-in for the engine's asset bitmap source (not the real engine): the size is read from the
// PNG asset's header, and a missing or unreadable asset fails at once.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;

public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final int mWidth, mHeight;

	public AssetBitmapTextureAtlasSource(final Context pContext, final String pAssetPath) {
		try (DataInputStream in = new DataInputStream(pContext.getAssets().open(pAssetPath))) {
			// The PNG signature (8 bytes) and the IHDR chunk's length and type (8 bytes) come first.
			in.skipBytes(16);
			mWidth = in.readInt();
			mHeight = in.readInt();
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + pAssetPath, e);
		}
	}

	@Override
	public int getTextureWidth() { return mWidth; }

	@Override
	public int getTextureHeight() { return mHeight; }
}
