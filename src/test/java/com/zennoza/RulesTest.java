/*
 * Plain JUnit checks, run without Robolectric, of two helpers. One is GameTools rounding and
 * angles. The other is WorldContact, matching a contact against two string pairs and looking up
 * user data in two maps.
 */
package com.zennoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Contact;
import com.zennoza.base.GameTools;
import com.zennoza.scene.WorldContact;

import java.util.HashMap;

import org.junit.Test;

public class RulesTest {
	/**
	 * Builds a Contact that only answers isTouching with the given value, so no physics world is
	 * needed.
	 */
	private static Contact contact(final boolean pTouching) {
		return new Contact(null, 0) {
			@Override
			public boolean isTouching() {
				return pTouching;
			}
		};
	}

	@Test
	public void gameToolsKeepTwoDecimalsAndTurnTargetsOnTheLeftAround() {
		GameTools tools = new GameTools();
		assertEquals(3.14f, tools.KeepTwoDecimals(3.14159f), 0);
		// 2.675 cannot be held exactly as a float, so the rounding is checked within 0.001 rather
		// than exactly.
		assertEquals(2.68f, tools.KeepTwoDecimals(2.675f), 0.001f);
		// Both expected values equal atan2 negated and given in degrees: (1,1) gives -45 and
		// (-1,0) gives -180.
		assertEquals(-45f, tools.rotateFromPointToPoint(0, 0, 1, 1), 0.001f);
		assertEquals(-180f, tools.rotateFromPointToPoint(0, 0, -1, 0), 0.001f);
	}

	@Test
	public void worldContactMatchesPairsEitherWayWhileTouchingAndFindsUserDataInAFirst() {
		WorldContact world = new WorldContact(null, null);
		// The pairs match in either order, as the next line shows. A contact that is not touching,
		// a null entry or a pair that does not match gives false.
		assertTrue(world.isTouching(contact(true), "wall", "wall", "ball", "ball"));
		assertTrue(world.isTouching(contact(true), "ball", "wall", "wall", "ball"));
		assertFalse(world.isTouching(contact(false), "wall", "wall", "ball", "ball"));
		assertFalse(world.isTouching(contact(true), null, "wall", "ball", "ball"));
		assertFalse(world.isTouching(contact(true), "wall", "wall", "wall", "ball"));

		HashMap<String, String> a = new HashMap<String, String>(), b = new HashMap<String, String>();
		a.put("type", "wall");
		b.put("type", "ball");
		b.put("name", "b");
		// A key in a comes from a, "name" exists only in b so it comes from b, and a key in
		// neither gives null.
		assertEquals("wall", world.findUserData(a, b, "type"));
		assertEquals("b", world.findUserData(a, b, "name"));
		assertNull(world.findUserData(a, b, "speed"));
	}
}
