/*
 * Turns map objects into scene entities; the only type it builds is "wall", which becomes an
 * invisible rectangle with a static Box2D box body in the scene's physics world. All state lives
 * in static fields that are reset on each addEntity call, so calls must not overlap.
 */
package com.zennoza.tiledmap;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.zennoza.manager.ResourcesManager;
import com.zennoza.scene.GameScene;
import com.focus1234.activity.GameActivity;

import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.extension.physics.box2d.PhysicsFactory;

public class Entities {
	private static HashMap<String, String> userData;
	private static float mapH;
	private static float mapW;
	private static Body body;
	public static final Object LEVEL_TYPE_WALL = "wall";

	public static void addEntity(GameActivity pParent, GameScene pScene, int pX,
			int pY, int pWidth, int pHeight, String pType, Float mapWidth, Float mapHeight,
			HashMap<String, String> pProperties) {
		// An empty type is skipped entirely; mapWidth and mapHeight are unboxed, so null values
		// would throw here.
		if (!pType.equals("")) {
			mapH = mapHeight;
			mapW = mapWidth;
			// Cleared so that a type other than wall leaves body null, and no user data is
			// attached to a body from an earlier call.
			body = null;
			userData = new HashMap<String, String>();
			if (pType.equals(LEVEL_TYPE_WALL))
				addWall(pScene, pX, pY, pWidth, pHeight, pProperties);
			if (body != null) {
				// The body's user data is a map holding only the "type" key, which other code can
				// read back from the body.
				userData.put("type", pType);
				body.setUserData(userData);
			}
		}
	}

	// Converts top-left map coordinates to centered, bottom-up scene coordinates
	private static void TransferPosition(Entity entity) {
		// A 32x32 object at (0,0) ends up centred at (16, 784).
		entity.setPosition(entity.getX() + entity.getWidth() * 0.5f,ResourcesManager.CAMERA_HEIGHT - entity.getY() - entity.getHeight() * 0.5f);
	}


	private static void addWall(GameScene pScene, int pX, int pY, int pWidth,
			int pHeight, HashMap<String, String> properties) {
		final Rectangle wall = new Rectangle(pX, pY, pWidth, pHeight, ResourcesManager.getInstance().vbom);
		// Must run before the body is created, so that the physics box uses scene coordinates
		// rather than map coordinates.
		TransferPosition(wall);
		wall.setVisible(false);
		body = PhysicsFactory.createBoxBody(pScene.mPhysicsWorld, wall, BodyDef.BodyType.StaticBody, GameScene.STATIC_FIXTURE_DEF);
		pScene.getFirstChild().attachChild(wall);
	}

}
