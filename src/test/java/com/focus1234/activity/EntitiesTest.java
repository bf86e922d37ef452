/*
 * Checks Entities.addEntity against the Box2D world of a running easy game. An empty type and
 * "coin" add no body, while "wall" adds exactly one, placed at the tile's centre and tagged
 * "wall".
 */
package com.focus1234.activity;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.zennoza.manager.ResourcesManager;
import com.zennoza.scene.GameScene;
import com.zennoza.tiledmap.Entities;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntitiesTest {
	@Test
	public void onlyWallsMakeBodiesAtTheirSceneCentre() throws Exception {
		GameScene game = Player.startGame("easyplaybutton");
		GameActivity activity = ResourcesManager.getInstance().activity;
		World world = Player.field(game.mPhysicsWorld, "mWorld");
		// Counted first because the loaded map has already made its own wall bodies.
		int bodies = world.getBodyCount();
		HashMap<String, String> properties = new HashMap<String, String>();

		Entities.addEntity(activity, game, 0, 0, 32, 32, "", 480f, 800f, properties);
		Entities.addEntity(activity, game, 0, 0, 32, 32, "coin", 480f, 800f, properties);
		assertEquals(bodies, world.getBodyCount());

		Entities.addEntity(activity, game, 64, 0, 32, 32, "wall", 480f, 800f, properties);
		assertEquals(bodies + 1, world.getBodyCount());
		Array<Body> all = new Array<Body>();
		world.getBodies(all);
		for (Body body : all)
			if (body.getPosition().x == 2.5f) {
				// The tile's centre is 16 px below the top of the 800-high area, which is 800 − 16
				// = 784 px up, and 784 / 32 = 24.5 m.
				assertEquals(24.5f, body.getPosition().y, 0.001f);
				assertEquals("wall", ((Map<?, ?>) body.getUserData()).get("type"));
				return;
			}
		throw new AssertionError("no body at the wall's centre");
	}
}
