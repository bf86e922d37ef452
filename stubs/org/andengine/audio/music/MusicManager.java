// Stand-in for the engine's music manager (not the real engine): tunes keep their own state, so it
// holds nothing.
package org.andengine.audio.music;

public class MusicManager {
}
