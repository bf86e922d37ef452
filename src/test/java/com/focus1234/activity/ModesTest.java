/*
 * Opens each mode in turn from the menu. Each time it checks that the menu was disposed, that the
 * mode number is right, and that the grid has size × size sprites on distinct spots, with the
 * banner shown and the interstitial loaded. Back, then the HUD's first touch area, returns to the
 * menu. The interstitial shows only after a game has loaded it.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zennoza.base.GameData;
import com.zennoza.manager.SceneManager;
import com.zennoza.scene.GameScene;
import com.zennoza.scene.MainMenuScene;

import java.util.HashSet;

import org.andengine.entity.sprite.Sprite;
import org.andengine.engine.camera.hud.HUD;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModesTest {
	@Test
	public void easyNormalAndHardOpenTheirShuffledGridsWithAds() throws Exception {
		GameActivity activity = Player.startAtMenu();
		activity.showInterstitialAds();
		// No game has loaded an ad yet, so showInterstitialAds has done nothing.
		assertFalse("no ad is loaded before a game", GameData.getInstance().isfulladshowed);
		int size = 5;
		for (String button : new String[] { "easyplaybutton", "normalplaybutton", "hardplaybutton" }) {
			MainMenuScene menu = (MainMenuScene) SceneManager.getInstance().getCurrentScene();
			Player.tap(activity, Player.<Sprite>field(menu, button));
			GameScene game = (GameScene) SceneManager.getInstance().getCurrentScene();
			assertTrue(menu.isDisposed());
			// size − 5 maps 5, 6 and 7 to modes 0, 1 and 2.
			assertEquals(size - 5, GameData.getInstance().getmGameMode());
			assertEquals(size * size, game.mNumbers.length);
			HashSet<String> spots = new HashSet<String>();
			for (Sprite number : game.mNumbers)
				spots.add(Math.round(number.getX()) + "," + Math.round(number.getY()));
			assertEquals(size * size, spots.size());
			assertTrue(Player.<Boolean>field(Player.field(activity, "mAdBanner"), "mShown"));
			assertTrue(Player.<Boolean>field(Player.field(activity, "mInterstitialAd"), "mLoaded"));

			Player.back(activity);
			Player.frames(1.5);
			HUD hud = activity.getEngine().getCamera().getHUD();
			// The next loop pass casts the current scene to MainMenuScene, so this first HUD touch
			// area must lead back to the menu.
			Player.tap(activity, (Sprite) hud.getTouchAreas().get(0));
			size++;
		}
		activity.showInterstitialAds();
		assertTrue(GameData.getInstance().isfulladshowed);
	}
}
