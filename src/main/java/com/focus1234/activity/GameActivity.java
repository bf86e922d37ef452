/*
 * Runs the game's Android activity on AndEngine, which calls onCreateEngine, onCreateResources,
 * onCreateScene and onPopulateScene in that order. The camera built first is kept and handed, with
 * the engine and the activity, to ResourcesManager. The splash scene is returned to the engine,
 * and a 2-second timer then asks SceneManager for the main menu. Back is routed to the current
 * scene, and music follows the activity's pause and resume once the game has loaded. The remaining
 * methods store a best score for the current mode and forward to the two ad objects.
 */
package com.focus1234.activity;

import android.view.KeyEvent;

import com.zennoza.base.GameData;
import com.zennoza.manager.ResourcesManager;
import com.zennoza.manager.SFXManager;
import com.zennoza.manager.SceneManager;
import com.zennoza.scene.GameScene;

import ads.AdBanner;
import ads.InterstitialAd;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The start: builds the camera and engine, shows the splash for 2 s, then the main menu.
 */
public class GameActivity extends BaseGameActivity {
	/** With DEBUG on, GameScene attaches the physics debug renderer. */
	public static final boolean DEBUG = false;

	/**
	 * Kept as a field because onCreateResources, which runs after onCreateEngine, must pass this
	 * same camera instance to ResourcesManager.
	 */
	private ShakeCamera camera;
	private final InterstitialAd mInterstitialAd = new InterstitialAd();
	private final AdBanner mAdBanner = new AdBanner();

	@Override
	public Engine onCreateEngine() {
		camera = new ShakeCamera(0, 0, ResourcesManager.CAMERA_WIDTH, ResourcesManager.CAMERA_HEIGHT);
		return new Engine(camera);
	}

	@Override
	public void onCreateResources() {
		ResourcesManager.prepareManager(mEngine, this, camera, this, getVertexBufferObjectManager());
	}

	@Override
	public Scene onCreateScene() {
		return SceneManager.getInstance().createSplashScene();
	}

	@Override
	public void onPopulateScene(Scene pScene) {
		mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Removes the spent timer from the engine's update handlers, so the menu is
				// created once.
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene();
			}
		}));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the current scene alone; it never finishes the activity itself.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// isGameLoaded stays false until AndEngine's create callbacks have finished, so a pause
		// during startup leaves SFXManager untouched.
		if (isGameLoaded())
			SFXManager.pauseMusic();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isGameLoaded())
			SFXManager.resumeMusic();
	}

	/**
	 * Stores GameScene.mScore as the best score of the current mode when it beats the stored one.
	 */
	public void savePreferences() {
		GameData data = GameData.getInstance();
		// Mode 0 is easy and 1 is normal; any other value is compared against the hard best. For
		// example, in mode 1 with a stored 40, a score of 72000 is saved; an equal score is not,
		// since the test is strict.
		if (data.getmGameMode() == 0) {
			if (GameScene.mScore > data.getBestScoreEasy())
				data.saveBestScoreEasy(GameScene.mScore);
		} else if (data.getmGameMode() == 1) {
			if (GameScene.mScore > data.getBestScoreNormal())
				data.saveBestScoreNormal(GameScene.mScore);
		} else if (GameScene.mScore > data.getBestScoreHard())
			data.saveBestScoreHard(GameScene.mScore);
	}

	public void loadInterstitialAds() {
		mInterstitialAd.loadAd();
	}

	public void showInterstitialAds() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			// Set only when a loaded interstitial was actually shown, so a call made before any
			// load leaves the flag false.
			GameData.getInstance().isfulladshowed = true;
		}
	}

	public void showBannerAds() {
		mAdBanner.show();
	}
}
