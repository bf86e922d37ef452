/*
 * Follows a fresh start. At first the splash is the engine's scene and its region is loaded. After
 * the 2 s timer the menu is current, with its six buttons registered as touch areas. The splash is
 * disposed, its region nulled and its atlas unloaded from the hardware, and the music is playing.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zennoza.manager.ResourcesManager;
import com.zennoza.manager.SFXManager;
import com.zennoza.manager.SceneManager;
import com.zennoza.scene.MainMenuScene;
import com.zennoza.scene.SplashScene;

import java.util.Arrays;

import org.andengine.audio.music.Music;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start; `mvn -B test -Dtest=GameActivityTest` runs the game in its host from here. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	@Test
	public void startShowsTheSplashThenTheMainMenuWithMusic() throws Exception {
		GameActivity activity = Player.start();
		SplashScene splash = (SplashScene) SceneManager.getInstance().getCurrentScene();
		assertSame(splash, activity.getEngine().getScene());
		assertFalse(ResourcesManager.getInstance().splash_region == null);

		// 2.5 s of main-looper time clears the 2 s splash timer even though time arrives in whole
		// frames.
		Player.frames(2.5);
		MainMenuScene menu = (MainMenuScene) SceneManager.getInstance().getCurrentScene();
		assertSame(menu, activity.getEngine().getScene());
		assertTrue(menu.getTouchAreas().containsAll(Arrays.asList(menu.soundMenu, menu.sharebutton,
				menu.easyplaybutton, menu.normalplaybutton, menu.hardplaybutton, menu.exitbutton)));
		assertTrue(splash.isDisposed());
		assertNull(ResourcesManager.getInstance().splash_region);
		assertFalse(Player.<BitmapTextureAtlas>field(ResourcesManager.getInstance(), "splashTextureAtlas").isLoadedToHardware());
		// Player.field with a Class owner reads SFXManager's static music field.
		assertTrue(Player.<Music>field(SFXManager.class, "mMusic").isPlaying());
	}
}
