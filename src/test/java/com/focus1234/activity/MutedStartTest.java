/*
 * With the sound and music switches stored as off, the menu opens with the sound button on tile 0,
 * the music not playing and sound effects muted. This holds even though
 * SceneManager.createMenuScene starts the music before the menu exists.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zennoza.manager.SFXManager;
import com.zennoza.manager.SceneManager;
import com.zennoza.scene.MainMenuScene;

import org.andengine.audio.music.Music;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MutedStartTest {
	@Test
	public void storedSwitchesOffStartMutedWithTheMutedFrame() throws Exception {
		// Written before Player.startAtMenu so the values are in place when the game first reads
		// its preferences.
		RuntimeEnvironment.getApplication().getSharedPreferences("GAME", 0).edit()
				.putBoolean("soundswitch", false).putBoolean("musicswitch", false).commit();
		Player.startAtMenu();
		MainMenuScene menu = (MainMenuScene) SceneManager.getInstance().getCurrentScene();
		assertEquals(0, menu.soundMenu.getCurrentTileIndex());
		assertFalse(Player.<Music>field(SFXManager.class, "mMusic").isPlaying());
		assertTrue(SFXManager.isSoundMuted());
	}
}
