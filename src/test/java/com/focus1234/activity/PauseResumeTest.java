/*
 * Drives the activity lifecycle through Robolectric's controller. Once the menu shows, pause stops
 * the music and resume restarts it. After the menu's sound button is tapped, a pause followed by a
 * resume leaves the music stopped.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zennoza.manager.SFXManager;
import com.zennoza.manager.SceneManager;
import com.zennoza.scene.MainMenuScene;

import org.andengine.audio.music.Music;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {
	@Test
	public void pausingPausesTheMusicAndResumingResumesItUnlessMuted() throws Exception {
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		Player.frames(2.5);
		Music music = Player.field(SFXManager.class, "mMusic");
		controller.pause();
		assertFalse(music.isPlaying());
		controller.resume();
		assertTrue(music.isPlaying());

		// The tap switches the music off, so the onResume call to SFXManager.resumeMusic no longer
		// restarts it.
		Player.tap(controller.get(), ((MainMenuScene) SceneManager.getInstance().getCurrentScene()).soundMenu);
		controller.pause().resume();
		assertFalse(music.isPlaying());
	}
}
