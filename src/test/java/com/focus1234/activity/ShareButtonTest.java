/*
 * Seeds three best scores in the GAME preferences, starts at the menu and taps its share button.
 * It then checks that a chooser intent wraps a send intent whose text names the highest score and
 * ends with the package name.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zennoza.manager.SceneManager;
import com.zennoza.scene.MainMenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareButtonTest {
	@Test
	public void shareSendsTheHighestOfTheThreeBestScores() {
		// commit writes synchronously, so the scores are already stored when the activity reads
		// them. With 12, 30 and 7, the normal score of 30 is the highest, so the text must start
		// with 30.
		RuntimeEnvironment.getApplication().getSharedPreferences("GAME", 0).edit()
				.putInt("bestscoreeasy", 12).putInt("bestscorenormal", 30).putInt("bestscorehard", 7).commit();
		GameActivity activity = Player.startAtMenu();
		Player.tap(activity, ((MainMenuScene) SceneManager.getInstance().getCurrentScene()).sharebutton);

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.startsWith("My best score is 30 ") && text.endsWith(activity.getPackageName()));
	}
}
