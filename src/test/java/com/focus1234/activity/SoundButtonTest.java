/*
 * Taps the menu's sound button twice and checks that one button drives both sound and music. The
 * first tap shows tile 0, mutes both, stops the music and stores false in both switches. The
 * second tap shows tile 1 and undoes each of these.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.zennoza.manager.SFXManager;
import com.zennoza.manager.SceneManager;
import com.zennoza.scene.MainMenuScene;

import org.andengine.audio.music.Music;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundButtonTest {
	@Test
	public void soundButtonMutesAndUnmutesAndStoresTheSwitches() throws Exception {
		GameActivity activity = Player.startAtMenu();
		MainMenuScene menu = (MainMenuScene) SceneManager.getInstance().getCurrentScene();
		Music music = Player.field(SFXManager.class, "mMusic");
		SharedPreferences prefs = activity.getSharedPreferences("GAME", 0);

		Player.tap(activity, menu.soundMenu);
		assertEquals(0, menu.soundMenu.getCurrentTileIndex());
		assertTrue(SFXManager.isSoundMuted() && SFXManager.isMusicMuted());
		assertFalse(music.isPlaying());
		// The defaults are the opposite of the expected values, so a switch that was never written
		// fails the check.
		assertFalse(prefs.getBoolean("soundswitch", true) || prefs.getBoolean("musicswitch", true));

		Player.tap(activity, menu.soundMenu);
		assertEquals(1, menu.soundMenu.getCurrentTileIndex());
		assertFalse(SFXManager.isSoundMuted() || SFXManager.isMusicMuted());
		assertTrue(music.isPlaying());
		assertTrue(prefs.getBoolean("soundswitch", false) && prefs.getBoolean("musicswitch", false));
	}
}
