/*
 * Starting at the main menu, Back slides the ADboard in: after 1.2 s its y is 650 and its inner
 * menu board is raised half its height. Tapping the board's first child starts a view intent for a
 * market details page, and a second Back slides everything back.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zennoza.manager.SceneManager;
import com.zennoza.tiledmap.ADboard;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitBoardTest {
	@Test
	public void backSlidesTheExitBoardInAndOutAndTheAdOpensItsStorePage() throws Exception {
		GameActivity activity = Player.startAtMenu();
		ADboard board = Player.field(SceneManager.getInstance().getCurrentScene(), "mADboard");
		Sprite menuBoard = Player.field(board, "menuBoardSprite");

		Player.back(activity);
		Player.frames(1.2);
		assertEquals(650, board.getY(), 0.01);
		// AndEngine places entities by their centre with y up, so a centre at half the height puts
		// the board's bottom edge on its parent's origin.
		assertEquals(menuBoard.getHeight() / 2, menuBoard.getY(), 0.01);
		// Its button, which ends the process, is on the HUD under the board's centre; it is not
		// tapped here.
		Sprite button = Player.field(board, "menuYesSprite");
		assertSame(menuBoard, button.getParent());
		assertTrue(activity.getEngine().getCamera().getHUD().getTouchAreas().contains(button));
		assertTrue(button.contains(menuBoard.getX(), menuBoard.getY()));

		Player.tap(activity, board.getFirstChild());
		String[] pages = { "one", "two", "three", "four", "five", "six" };
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The board's index runs from 1 to 6, so it is shifted by one into pages; index 3, for
		// instance, picks "three".
		assertEquals("market://details?id=com.example.game" + pages[Player.<Integer>field(board, "index") - 1], intent.getDataString());

		Player.back(activity);
		Player.frames(1.2);
		assertEquals(0, board.getY(), 0.01);
		// A centre at minus half the height puts the board's top edge on its parent's origin.
		assertEquals(-menuBoard.getHeight() / 2, menuBoard.getY(), 0.01);
	}
}
