/*
 * Tapping the main menu's exitbutton starts a view intent for a fixed http address instead of
 * ending the activity. Robolectric's shadow records the started intent so its action and data can
 * be read.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zennoza.manager.SceneManager;
import com.zennoza.scene.MainMenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitButtonTest {
	@Test
	public void exitButtonViewsThePromoAddress() {
		GameActivity activity = Player.startAtMenu();
		Player.tap(activity, ((MainMenuScene) SceneManager.getInstance().getCurrentScene()).exitbutton);

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://promo.example/app/android-1234#seventh", intent.getDataString());
	}
}
