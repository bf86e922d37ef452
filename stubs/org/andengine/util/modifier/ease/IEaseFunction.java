// Stand-in for the engine's ease functions (not the real engine).
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	/** The share of the way done after pSecondsElapsed of pDuration, 0 at the start and 1 at the end. */
	float getPercentage(float pSecondsElapsed, float pDuration);
}
