/*
 * Checks how SFXManager's mute toggles behave, using the stub Sound and Music that keep plays,
 * rate, volume and playing as state. Private fields are read by name through Player. Each toggle's
 * return value, the switch it stores in the GAME preferences and its effect on a later hit or on
 * the music are checked in turn.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.zennoza.manager.SFXManager;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SFXManagerTest {
	@Test
	public void togglesReturnAndStoreTheInvertedSwitchAndMutedSoundsDoNotPlay() throws Exception {
		SharedPreferences prefs = Player.startAtMenu().getSharedPreferences("GAME", 0);
		Sound hit = Player.field(SFXManager.class, "mHit");
		Music music = Player.field(SFXManager.class, "mMusic");
		// Taken before any toggle, so later counts are compared with this starting value rather
		// than with zero.
		int plays = Player.field(hit, "mPlayCount");

		assertTrue(SFXManager.toggleSoundMuted());
		// The getBoolean default is the opposite of the expected value, so a switch that was never
		// written fails the check.
		assertFalse(prefs.getBoolean("soundswitch", true));
		assertEquals(0f, Player.<Float>field(hit, "mVolume"), 0);
		// A hit played while muted must leave the play count unchanged.
		SFXManager.playHit(1, 1);
		assertEquals(plays, (int) Player.<Integer>field(hit, "mPlayCount"));

		assertFalse(SFXManager.toggleSoundMuted());
		assertTrue(prefs.getBoolean("soundswitch", false));
		// Unmuted, one play adds one to the count and passes its rate and volume to the Sound: 1.5
		// and 0.5 here.
		SFXManager.playHit(1.5f, 0.5f);
		assertEquals(plays + 1, (int) Player.<Integer>field(hit, "mPlayCount"));
		assertEquals(1.5f, Player.<Float>field(hit, "mRate"), 0);
		assertEquals(0.5f, Player.<Float>field(hit, "mVolume"), 0);

		assertTrue(SFXManager.toggleMusicMuted());
		assertFalse(music.isPlaying() || prefs.getBoolean("musicswitch", true));
		assertFalse(SFXManager.toggleMusicMuted());
		assertTrue(music.isPlaying() && prefs.getBoolean("musicswitch", false));
	}
}
