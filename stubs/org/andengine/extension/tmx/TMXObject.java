// Stand-in for the engine's TMX object (not the real engine): a rectangle in map pixels, top-left
// and y down, with its properties.
package org.andengine.extension.tmx;

import java.util.List;

public class TMXObject {
	private final int mX, mY, mWidth, mHeight;
	private final List<TMXProperty> mTMXObjectProperties;

	public TMXObject(final int pX, final int pY, final int pWidth, final int pHeight, final List<TMXProperty> pTMXObjectProperties) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
		mTMXObjectProperties = pTMXObjectProperties;
	}

	public int getX() { return mX; }
	public int getY() { return mY; }
	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }
	public List<TMXProperty> getTMXObjectProperties() { return mTMXObjectProperties; }
}
