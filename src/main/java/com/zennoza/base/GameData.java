/*
 * Process-wide store for settings and scores, kept in memory and mirrored to the "GAME" shared
 * preferences. getInstance creates the single object, and init loads every value once from
 * storage. After that, each getter returns the cached field, and each setter updates the field and
 * commits that one key right away. All access is synchronized on the instance, while the
 * preferences and editor are held in static fields.
 */
package com.zennoza.base;

import android.content.Context;
import android.content.SharedPreferences;

public class GameData {
	public static final String MYPREFS = "GAME";
	private static final String SOUND_KEY = "soundKey";
	private static final String SOUND_SWITCH = "soundswitch";
	private static final String MUSIC_SWITCH = "musicswitch";
	private static final String BESTSCOREEASY = "bestscoreeasy";
	private static final String BESTSCORENORMAL = "bestscorenormal";
	private static final String BESTSCOREHARD = "bestscorehard";
	private static final String GAMEMODE = "gamemode";

	private static final String MTIME = "mTime";
	private static final String MCURRENTTIME = "mCurrentTime";
	private static final String MUPDATECLICKPOINTTIME = "mUpdateClickPointTime";
	private static final String MUPDATEADDSCORETIME = "mUpdateAddScoreTime";
	private boolean mSoundEnabled;
	/**
	 * These defaults apply only until init replaces them with stored values.
	 */
	private boolean mSoundSwitch = true;
	private boolean mMusicSwitch = true;
	private int mGameMode = 0;
	/**
	 * These fields are public, so a direct assignment to them bypasses the commit that the save
	 * methods perform.
	 */
	public int bestscoreeasy, bestscorenormal, bestscorehard;
	private float mTime = 0;
	private long mCurrentTime = 0;
	private long mUpdateClickPointTime = 0;
	private long mUpdateAddScoreTime = 0;
	/**
	 * These are static and set only inside init, so they stay null until init has run once.
	 */
	public static SharedPreferences gamePreferences;
	public static SharedPreferences.Editor editor;

	private static GameData INSTANCE;
	
	/**
	 * This is reset to false only on the first init, and later init calls leave it as it is.
	 */
	public boolean isfulladshowed;
	

	public static synchronized GameData getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new GameData();
		}
		return INSTANCE;
	}

	/**
	 * Only the first call with preferences still null loads anything. Later calls, even with a
	 * different Context, return at once and keep the cached values.
	 */
	public synchronized void init(Context pContext) {
		if (gamePreferences == null) {

			gamePreferences = pContext.getSharedPreferences(MYPREFS,Context.MODE_PRIVATE);
			editor = gamePreferences.edit();
			// A missing key reads as true, 0 or 0L, so a fresh install starts with sound and music
			// switches on and all best scores at zero.
			this.mSoundEnabled = gamePreferences.getBoolean(SOUND_KEY, true);
			this.mSoundSwitch = gamePreferences.getBoolean(SOUND_SWITCH, true);
			this.mMusicSwitch = gamePreferences.getBoolean(MUSIC_SWITCH, true);
			this.bestscoreeasy = gamePreferences.getInt(BESTSCOREEASY, 0);
			this.bestscorenormal = gamePreferences.getInt(BESTSCORENORMAL, 0);
			this.bestscorehard = gamePreferences.getInt(BESTSCOREHARD, 0);
			this.mGameMode = gamePreferences.getInt(GAMEMODE, 0);
			this.mTime = gamePreferences.getFloat(MTIME, 0);
			this.mCurrentTime = gamePreferences.getLong(MCURRENTTIME, 0);
			this.mUpdateClickPointTime = gamePreferences.getLong(MUPDATECLICKPOINTTIME, 0);
			this.mUpdateAddScoreTime = gamePreferences.getLong(MUPDATEADDSCORETIME, 0);
			
			isfulladshowed = false;
		}
	}

	/**
	 * Returns the value stored under SOUND_KEY, which defaults to true on a fresh install.
	 */
	public synchronized boolean isSoundMuted() {
		return this.mSoundEnabled;
	}

	public synchronized boolean getmSoundSwitch() {
		return this.mSoundSwitch;
	}

	public synchronized boolean getmMusicSwitch() {
		return this.mMusicSwitch;
	}

	public synchronized int getmGameMode() {
		return this.mGameMode;
	}

	public synchronized int getBestScoreEasy() {
		return this.bestscoreeasy;
	}

	public synchronized int getBestScoreNormal() {
		return this.bestscorenormal;
	}

	public synchronized int getBestScoreHard() {
		return this.bestscorehard;
	}

	public synchronized float getmTime() {
		return this.mTime;
	}

	public synchronized long getmCurrentTime() {
		return this.mCurrentTime;
	}
	
	public synchronized long getmUpdateClickPointTime() {
		return this.mUpdateClickPointTime;
	}

	public synchronized long getmUpdateAddScoreTime() {
		return this.mUpdateAddScoreTime;
	}

	/**
	 * Like every setter below, this writes through editor, which exists only after init. A call
	 * made before init throws a NullPointerException. commit writes synchronously on the calling
	 * thread.
	 */
	public synchronized void setSoundMuted(boolean pEnableSound) {
		this.mSoundEnabled = pEnableSound;
		editor.putBoolean(SOUND_KEY, mSoundEnabled);
		editor.commit();
	}

	public synchronized void setmSoundSwitch(boolean sound) {
		this.mSoundSwitch = sound;
		editor.putBoolean(SOUND_SWITCH, mSoundSwitch);
		editor.commit();
	}

	public synchronized void setmMusicSwitch(boolean music) {
		this.mMusicSwitch = music;
		editor.putBoolean(MUSIC_SWITCH, mMusicSwitch);
		editor.commit();
	}

	public synchronized void setmGameMode(int pmode) {
		this.mGameMode = pmode;
		editor.putInt(GAMEMODE, mGameMode);
		editor.commit();
	}

	/**
	 * The score is stored as given, with no check against the current best. A caller must compare
	 * first or it may overwrite a higher score.
	 */
	public synchronized void saveBestScoreEasy(int pScore) {
		this.bestscoreeasy = pScore;
		editor.putInt(BESTSCOREEASY, bestscoreeasy);
		editor.commit();
	}

	public synchronized void saveBestScoreNormal(int pScore) {
		this.bestscorenormal = pScore;
		editor.putInt(BESTSCORENORMAL, bestscorenormal);
		editor.commit();
	}

	public synchronized void saveBestScoreHard(int pScore) {
		this.bestscorehard = pScore;
		editor.putInt(BESTSCOREHARD, bestscorehard);
		editor.commit();
	}

	/**
	 * mTime is stored as a float, while the three timestamps below are stored as longs.
	 */
	public synchronized void setmTime(float time) {
		this.mTime = time;
		editor.putFloat(MTIME, mTime);
		editor.commit();
	}

	public synchronized void setmCurrentTime(long time) {
		this.mCurrentTime = time;
		editor.putLong(MCURRENTTIME, mCurrentTime);
		editor.commit();
	}
	
	public synchronized void setmUpdateClickPointTime(long time) {
		this.mUpdateClickPointTime = time;
		editor.putLong(MUPDATECLICKPOINTTIME, mUpdateClickPointTime);
		editor.commit();
	}

	public synchronized void setmUpdateAddScoreTime(long time) {
		this.mUpdateAddScoreTime = time;
		editor.putLong(MUPDATEADDSCORETIME, mUpdateAddScoreTime);
		editor.commit();
	}
}
