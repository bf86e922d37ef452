// Stand-in for the engine's Sound (not the real engine): no audio device is played; the plays,
// rate and volume are kept as state.
package org.andengine.audio.sound;

public class Sound {
	private float mVolume = 1, mRate = 1;
	private int mPlayCount;

	Sound() {
	}

	public void play() { mPlayCount++; }
	public void setVolume(final float pVolume) { mVolume = pVolume; }
	public void setRate(final float pRate) { mRate = pRate; }
}
