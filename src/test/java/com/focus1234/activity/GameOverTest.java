/*
 * Ends a normal game in two ways. The first game ends by tapping every number in array order,
 * which checks the score, the stored best and the score board that slides in. The second ends when
 * GameScene.mTime is pushed to 99.995 and 0.05 s of real time passes, which checks that the best
 * carries over.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.zennoza.base.GameData;
import com.zennoza.manager.ResourcesManager;
import com.zennoza.manager.SceneManager;
import com.zennoza.scene.GameScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
	@Test
	public void theLastNumberOrTheClockEndsTheGameAndANewBestIsStored() throws Exception {
		GameScene game = Player.startGame("normalplaybutton");
		GameActivity activity = ResourcesManager.getInstance().activity;
		// This tap is the start tap, which hides the start sprite before any number can be hit.
		Player.tap(activity, 240, 700);
		for (Sprite number : game.mNumbers)
			Player.tap(activity, number);
		assertTrue(game.isover);
		int score = GameScene.mScore;
		// Normal mode has 6 × 6 = 36 numbers, so each right tap here earned 2000, the most a
		// single tap gives in PlayTest.
		assertEquals(36 * 2000, score);
		assertEquals(score, GameData.getInstance().getBestScoreNormal());
		assertEquals(score, activity.getSharedPreferences("GAME", 0).getInt("bestscorenormal", 0));

		Sprite board = Player.field(game, "boardMenu");
		Player.frames(0.1);
		// After 0.1 s the board is still below the screen; by 1.4 s it sits at y 400, the camera's
		// centre.
		assertTrue(board.getY() < 0);
		Player.frames(1.3);
		assertEquals(400, board.getY(), 0.01);
		assertEquals("Score: " + score, Player.<Text>field(game, "mScoreTextMenu").getText().toString());
		assertEquals("Best Score: " + score, Player.<Text>field(game, "mBestScoreTextMenu").getText().toString());

		Player.tap(activity, Player.<Sprite>field(game, "restartMenu"));
		GameScene next = (GameScene) SceneManager.getInstance().getCurrentScene();
		assertNotSame(game, next);
		// The new game picks up the stored best in its static mBestScore.
		assertEquals(score, GameScene.mBestScore);
		Player.tap(activity, 240, 700);
		GameScene.mTime = 99.995f;
		Player.wait(0.05);
		assertTrue(next.isover);
		Player.frames(1.5);
		// The second game scores less, so the best text still shows the first game's score.
		assertEquals("Best Score: " + score, Player.<Text>field(next, "mBestScoreTextMenu").getText().toString());
	}
}
