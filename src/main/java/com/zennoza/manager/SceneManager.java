package com.zennoza.manager;

import com.zennoza.base.BaseScene;
import com.zennoza.scene.GameScene;
import com.zennoza.scene.MainMenuScene;
import com.zennoza.scene.SplashScene;

import org.andengine.engine.Engine;

/**
 * Creates each scene with its resources, shows it and disposes the one before.
 */
public class SceneManager {

	public enum SceneType {
		SCENE_SPLASH,
		SCENE_MENU
	}

	private static final SceneManager INSTANCE = new SceneManager();

	private BaseScene currentScene;

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	private void setScene(Engine pEngine, BaseScene pScene) {
		pEngine.setScene(pScene);
		currentScene = pScene;
	}

	public BaseScene createSplashScene() {
		ResourcesManager.getInstance().loadSplashScreen();
		currentScene = new SplashScene();
		return currentScene;
	}

	public void createMenuScene() {
		ResourcesManager.getInstance().loadMenuResources();
		// The first use of SFXManager loads the sounds and GameData; MainMenuScene pauses the
		// music again when the stored switch is off.
		SFXManager.playMusic();
		BaseScene splashScene = currentScene;
		setScene(ResourcesManager.getInstance().engine, new MainMenuScene());
		splashScene.disposeScene();
		ResourcesManager.getInstance().unloadSplashScreen();
	}

	/**
	 * Opens a new game, from the menu or from a game being restarted.
	 */
	public void loadToothScene(final Engine pEngine) {
		currentScene.disposeScene();
		ResourcesManager.getInstance().unloadMenuTextures();
		ResourcesManager.getInstance().loadToothResources();
		setScene(pEngine, new GameScene());
	}

	public void createMenuFromToothScene(final Engine pEngine) {
		currentScene.disposeScene();
		ResourcesManager.getInstance().unloadToothTextures();
		ResourcesManager.getInstance().loadMenuTextures();
		setScene(pEngine, new MainMenuScene());
	}
}
