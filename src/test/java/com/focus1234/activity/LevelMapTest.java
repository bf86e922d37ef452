/*
 * Checks the easy map's physics. The world's contact listener is a WorldContact, and the world
 * holds exactly four static bodies tagged "wall". The world is stepped with the scene, since a
 * dynamic box dropped into it comes to rest on the bottom wall.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.zennoza.scene.GameScene;
import com.zennoza.scene.WorldContact;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelMapTest {
	@Test
	public void theMapsWallsAreStaticBodiesOfAWorldSteppedWithTheScene() throws Exception {
		GameScene game = Player.startGame("easyplaybutton");
		World world = Player.field(game.mPhysicsWorld, "mWorld");
		assertTrue(Player.field(world, "contactListener") instanceof WorldContact);
		Array<Body> walls = new Array<Body>();
		world.getBodies(walls);
		assertEquals(4, walls.size);
		for (Body wall : walls) {
			assertEquals(BodyDef.BodyType.StaticBody, wall.getType());
			assertEquals("wall", ((Map<?, ?>) wall.getUserData()).get("type"));
		}

		// A falling box comes to rest on the bottom wall, whose top is 16 px (0.5 m) up.
		BodyDef def = new BodyDef();
		def.type = BodyDef.BodyType.DynamicBody;
		// At 32 px per metre this is (240, 160) px, centred over the bottom wall.
		def.position.set(7.5f, 5);
		Body box = world.createBody(def);
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(0.25f, 0.25f);
		box.createFixture(shape, 1);
		Player.frames(3);
		// Resting height is the wall's top at 0.5 m plus the box's half-height of 0.25 m, giving
		// 0.75 m; the 0.02 tolerance allows for Box2D's contact slop.
		assertEquals(0.75f, box.getPosition().y, 0.02f);
	}
}
