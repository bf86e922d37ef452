/*
 * Follows the first taps of an easy game. The start tap hides the start sprite and sets the next
 * number to 1. A right tap kills that number, advances to 2, scores up to 2000 with a floating
 * "+score" text, and plays the hit sound. A wrong tap costs 1000, shows a wrong-click mark, plays
 * the warning and briefly shakes the camera. After 1.2 s the texts and marks are recycled.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zennoza.manager.SFXManager;
import com.zennoza.manager.ResourcesManager;
import com.zennoza.scene.GameScene;
import com.zennoza.tiledmap.AddScoreText;
import com.zennoza.tiledmap.ClickPoint;

import java.util.Arrays;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	/**
	 * Reads a sound's private play counter through SFXManager's static field of that name; the
	 * callers compare differences, so earlier plays do not matter.
	 */
	private static int plays(String pSound) throws Exception {
		return Player.field(Player.field(SFXManager.class, pSound), "mPlayCount");
	}

	@Test
	public void rightAndWrongTapsScoreFloatAndAreRecycled() throws Exception {
		GameScene game = Player.startGame("easyplaybutton");
		GameActivity activity = ResourcesManager.getInstance().activity;
		Player.tap(activity, 240, 700);
		assertFalse(game.mStart.isVisible());
		assertEquals(1, GameScene.mCurrentNum);
		assertTrue(game.getTouchAreas().containsAll(Arrays.asList(game.mNumbers)));
		Player.wait(0.1);
		assertTrue(GameScene.mTime > 0);

		int hits = plays("mHit");
		Player.tap(activity, game.mNumbers[0]);
		assertTrue(game.mNumbers[0].isDead());
		assertEquals(2, GameScene.mCurrentNum);
		// A right tap scores more than 0 and at most 2000, depending on timing.
		assertTrue(GameScene.mScore > 0 && GameScene.mScore <= 2000);
		AddScoreText bonus = game.mAddScoreTextBuffer.get(0);
		assertEquals("+" + GameScene.mScore, bonus.getText().toString());
		assertEquals(hits + 1, plays("mHit"));

		int score = GameScene.mScore, warnings = plays("mWarning");
		Camera camera = activity.getEngine().getCamera();
		// With 2 next, index 4 is a wrong tap, since GameOverTest shows the array runs in tapping
		// order.
		Player.tap(activity, game.mNumbers[4]);
		assertEquals(score - 1000, GameScene.mScore);
		assertEquals("-1000", game.mAddScoreTextBuffer.get(1).getText().toString());
		ClickPoint wrong = game.mClickPointBuffer.get(0);
		assertTrue(wrong.isVisible() && !wrong.isRightClick() && wrong.getCurrentTileIndex() == 1);
		assertEquals(warnings + 1, plays("mWarning"));
		Player.frames(0.1);
		// After 0.1 s the camera centre has left (240, 400); by 0.4 s ShakeCamera has put it back
		// exactly.
		assertTrue(camera.getCenterX() != 240 || camera.getCenterY() != 400);
		Player.frames(0.3);
		assertTrue(camera.getCenterX() == 240 && camera.getCenterY() == 400);

		Player.wait(1.2);
		assertTrue(game.mAddScoreTexts.isEmpty() && game.mClickPoints.isEmpty());
		for (Entity recycled : new Entity[] { bonus, wrong })
			assertTrue(!recycled.isVisible() && recycled.isIgnoreUpdate() && recycled.getY() == -700);
	}
}
