// Stand-in for the engine's game activity (not the real engine): builds the engine and its render
// view, creates the game (resources, scene, population) once the view is first on screen, and runs
// the engine's frames while resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;

public abstract class BaseGameActivity extends Activity {
	protected Engine mEngine;
	private boolean mGameCreated;

	public abstract Engine onCreateEngine();

	public abstract void onCreateResources();

	public abstract Scene onCreateScene();

	public abstract void onPopulateScene(Scene pScene);

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onCreateEngine();
		setContentView(new RenderSurfaceView(this));
	}

	public void onSurfaceCreated() {
		if (!mGameCreated) {
			onCreateResources();
			final Scene scene = onCreateScene();
			mEngine.setScene(scene);
			onPopulateScene(scene);
			mGameCreated = true;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mEngine.stop();
	}

	public boolean isGameLoaded() { return mGameCreated; }
	public Engine getEngine() { return mEngine; }
	public TextureManager getTextureManager() { return mEngine.getTextureManager(); }
	public FontManager getFontManager() { return mEngine.getFontManager(); }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }
}
