// Stand-in for the engine's font manager (not the real engine): it holds nothing.
package org.andengine.opengl.font;

public class FontManager {
}
