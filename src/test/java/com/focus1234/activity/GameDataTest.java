/*
 * Checks that GameData.init reads the "GAME" preferences, that its setters write through to them
 * at once, and that a second init keeps the values already held in memory.
 */
package com.focus1234.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.SharedPreferences;

import com.zennoza.base.GameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameDataTest {
	@Test
	public void initReadsTheGamePreferencesOnceAndSettersCommitToThem() {
		Application app = RuntimeEnvironment.getApplication();
		SharedPreferences prefs = app.getSharedPreferences("GAME", 0);
		// commit writes synchronously, so the values are stored before init reads them.
		prefs.edit().putInt("bestscorehard", 77).putBoolean("musicswitch", false).commit();
		GameData data = GameData.getInstance();
		data.init(app);
		assertEquals(77, data.getBestScoreHard());
		assertFalse(data.getmMusicSwitch());

		data.setmGameMode(2);
		data.saveBestScoreNormal(40);
		data.setmTime(1.5f);
		assertEquals(2, prefs.getInt("gamemode", -1));
		assertEquals(40, prefs.getInt("bestscorenormal", -1));
		assertEquals(1.5f, prefs.getFloat("mTime", -1), 0);

		// The stored hard best is changed to 1, yet init still yields 77, so init loads the
		// preferences only on its first call.
		prefs.edit().putInt("bestscorehard", 1).commit();
		data.init(app);
		assertEquals(77, data.getBestScoreHard());
	}
}
