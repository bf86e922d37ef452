/*
 * Exercises the three pools directly against a live easy game. renewTime restarts an item's clock,
 * and calling update by hand after real sleeps tests the item's lifetime. A ClickPoint is dead
 * within 550 ms, while an AddScoreText survives 550 ms but not 1000 ms. Recycling resets an item
 * and parks it, and the next obtain hands back the same object, visible at its new spot.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zennoza.manager.ResourcesManager;
import com.zennoza.scene.GameScene;
import com.zennoza.tiledmap.AddScoreText;
import com.zennoza.tiledmap.AddScoreTextPool;
import com.zennoza.tiledmap.ClickPoint;
import com.zennoza.tiledmap.ClickPointPool;
import com.zennoza.tiledmap.SpritePool;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoolsTest {
	@Test
	public void itemsDieAfterTheirLifeAndPoolsHandRecycledOnesOutAgain() throws Exception {
		GameScene game = Player.startGame("easyplaybutton");
		GameActivity activity = ResourcesManager.getInstance().activity;
		ResourcesManager resources = ResourcesManager.getInstance();

		AddScoreTextPool texts = new AddScoreTextPool(resources.font, activity, game);
		AddScoreText text = texts.obtainAddScoreText(100, 200, "+10");
		// Score texts are attached to the game's first child, whereas SpritePool attaches directly
		// to the game.
		assertSame(game.getFirstChild(), text.getParent());
		ClickPointPool points = new ClickPointPool(resources.mPointRegion, activity, game);
		ClickPoint point = points.obtainClickPoint(100, 200);
		point.setRightClick(true);
		// A right click shows tile 0; PlayTest shows that a wrong one shows tile 1.
		assertEquals(0, point.getCurrentTileIndex());
		Player.frames(1.1);
		text.renewTime();
		point.renewTime();
		Thread.sleep(550);
		text.update();
		point.update();
		assertFalse(text.isDead());
		assertTrue(point.isDead() && !point.isVisible());
		Thread.sleep(450);
		text.update();
		// A dead text is hidden and moved to y −1000.
		assertTrue(text.isDead() && !text.isVisible() && text.getY() == -1000);

		texts.recyclePoolItem(text);
		// Recycling clears the dead flag, restores full alpha and parks the text at y −700 with
		// updates ignored until it is obtained again.
		assertTrue(!text.isDead() && text.getAlpha() == 1 && text.isIgnoreUpdate() && text.getY() == -700);
		assertSame(text, texts.obtainAddScoreText(5, 6, "-1000"));
		assertTrue(text.isVisible() && !text.isIgnoreUpdate() && text.getX() == 5);
		points.recyclePoolItem(point);
		assertSame(point, points.obtainClickPoint(7, 8));
		assertTrue(!point.isDead() && point.isVisible());

		SpritePool sprites = new SpritePool(resources.startRegion, activity, game);
		Sprite sprite = sprites.ObtainSprite(10, 20);
		assertSame(game, sprite.getParent());
		sprites.recyclePoolItem(sprite);
		// Recycled sprites are parked at y +700 rather than −700, and are hidden.
		assertTrue(!sprite.isVisible() && sprite.getY() == 700);
		assertSame(sprite, sprites.ObtainSprite(30, 40));
		assertTrue(sprite.isVisible() && sprite.getY() == 40);
	}
}
