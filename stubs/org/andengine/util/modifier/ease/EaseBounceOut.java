// Stand-in for the engine's EaseBounceOut (not the real engine): lands and bounces three times, smaller each time.
package org.andengine.util.modifier.ease;

public class EaseBounceOut implements IEaseFunction {
	private static final EaseBounceOut INSTANCE = new EaseBounceOut();

	public static EaseBounceOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float p = pSecondsElapsed / pDuration;
		final float k = 7.5625f;
		if (p < 1 / 2.75f) {
			return k * p * p;
		} else if (p < 2 / 2.75f) {
			final float q = p - 1.5f / 2.75f;
			return k * q * q + 0.75f;
		} else if (p < 2.5f / 2.75f) {
			final float q = p - 2.25f / 2.75f;
			return k * q * q + 0.9375f;
		}
		final float q = p - 2.625f / 2.75f;
		return k * q * q + 0.984375f;
	}
}
