/*
 * Starts an easy game and checks that a correct tap made long after the first one scores below
 * zero, and that this score is shown in the first add-score text.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zennoza.manager.ResourcesManager;
import com.zennoza.scene.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreRulesTest {
	@Test
	public void theBonusDecaysEachFramePastZeroSoASlowRightTapScoresBelowZero() throws Exception {
		GameScene game = Player.startGame("easyplaybutton");
		GameActivity activity = ResourcesManager.getInstance().activity;
		Player.tap(activity, 240, 700);
		// 2000 falls by 10 a frame to 0, then by 15: at least 210 frames 1 ms apart end below zero.
		for (int i = 0; i < 215; i++) {
			// Sleeping 2 ms keeps each frame at least 1 ms after the last, as the count above
			// needs.
			Thread.sleep(2);
			Player.frames(0.016);
		}
		Player.tap(activity, game.mNumbers[0]);
		assertTrue(GameScene.mScore < -100);
		assertEquals(String.valueOf(GameScene.mScore), game.mAddScoreTextBuffer.get(0).getText().toString());
		// A second tap on the same number is expected to take more than another 1000 off the
		// score.
		Player.tap(activity, game.mNumbers[0]);
		assertTrue(GameScene.mScore < -1100);
	}
}
