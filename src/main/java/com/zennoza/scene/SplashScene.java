/*
 * Shows the splash image at (240, 400), the centre of the 480×800 camera. disposeScene detaches
 * the image before disposing the scene.
 */
package com.zennoza.scene;

import com.zennoza.base.BaseScene;
import com.zennoza.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;

public class SplashScene extends BaseScene {

	@Override
	public void createScene() {
		attachChild(new Sprite(240, 400, resourcesManager.splash_region, vbom));
	}

	/**
	 * Left empty, so Back does nothing during the splash; GameActivity consumes the key either
	 * way.
	 */
	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		detachChildren();
		dispose();
	}
}
