/*
 * Base for game scenes that copies the engine, activity, vertex buffer manager and camera from the
 * ResourcesManager singleton and then has the subclass build its content.
 * ResourcesManager.prepareManager must have run first, or these copied fields are null.
 */
package com.zennoza.base;

import android.app.Activity;

import com.zennoza.manager.ResourcesManager;
import com.zennoza.manager.SceneManager;
import com.focus1234.activity.ShakeCamera;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene{

	protected ResourcesManager resourcesManager;
	protected Engine engine;
	protected Activity activity;
	protected VertexBufferObjectManager vbom;
	protected ShakeCamera camera;
	
	public BaseScene() {
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		// This runs before the subclass's own field initializers, so createScene must not depend
		// on fields the subclass initializes in their declarations.
		createScene();
	}
	
	public abstract void createScene();
	public abstract void onBackKeyPressed();
	public abstract SceneManager.SceneType getSceneType();
	public abstract void disposeScene();
}
