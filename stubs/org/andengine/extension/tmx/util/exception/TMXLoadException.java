// Stand-in for the engine's TMX load failure (not the real engine).
package org.andengine.extension.tmx.util.exception;

public class TMXLoadException extends Exception {
	public TMXLoadException(final Throwable pCause) {
		super(pCause);
	}
}
