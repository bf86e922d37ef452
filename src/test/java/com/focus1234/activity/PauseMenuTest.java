/*
 * In a hard game, Back slides the pause board to y 400 and freezes GameScene.mTime; a second Back
 * slides the board off and the clock runs again. From the board, restart replaces the game with a
 * new pending 7 × 7 game, and exit returns to the main menu; each disposes the game it leaves.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.zennoza.manager.ResourcesManager;
import com.zennoza.manager.SceneManager;
import com.zennoza.scene.GameScene;
import com.zennoza.scene.MainMenuScene;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseMenuTest {
	@Test
	public void backTogglesThePauseMenuWhoseButtonsRestartAndExit() throws Exception {
		GameScene game = Player.startGame("hardplaybutton");
		GameActivity activity = ResourcesManager.getInstance().activity;
		Sprite board = Player.field(game, "boardMenu");
		Player.tap(activity, 240, 700);

		Player.back(activity);
		Player.frames(1.2);
		assertEquals(400, board.getY(), 0.01);
		float time = GameScene.mTime;
		Player.wait(0.1);
		// A zero tolerance asserts that the paused clock did not move at all across 0.1 s of real
		// time.
		assertEquals(time, GameScene.mTime, 0);
		Player.back(activity);
		Player.frames(1.2);
		assertTrue(board.getY() < 0);
		Player.wait(0.1);
		assertTrue(GameScene.mTime > time);

		Player.back(activity);
		Player.frames(1.2);
		Player.tap(activity, Player.<Sprite>field(game, "restartMenu"));
		GameScene next = (GameScene) SceneManager.getInstance().getCurrentScene();
		assertNotSame(game, next);
		// 49 = 7 × 7, the hard grid, so the restart keeps the mode.
		assertTrue(game.isDisposed() && next.ispending && next.mNumbers.length == 49);

		Player.back(activity);
		Player.frames(1.2);
		Player.tap(activity, Player.<Sprite>field(next, "exitMenu"));
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof MainMenuScene);
		assertTrue(next.isDisposed());
	}
}
