// Stand-in for the engine's Background (not the real engine): nothing is drawn, so the colour is
// not kept.
package org.andengine.entity.scene.background;

public class Background {
	public Background(final float pRed, final float pGreen, final float pBlue) {
	}
}
