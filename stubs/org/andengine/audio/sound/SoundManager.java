// Stand-in for the engine's sound manager (not the real engine): sounds keep their own state, so
// it holds nothing.
package org.andengine.audio.sound;

public class SoundManager {
}
