/*
 * Plays the looping background music and three sound effects, and keeps the mute flags in step
 * with the switches stored in GameData. The single instance loads all audio and the saved switches
 * in its constructor. The static methods then act on the shared Music and Sound fields. Each mute
 * change also sets volume or pauses playback and persists the inverse flag as the on/off switch.
 */
package com.zennoza.manager;

import com.zennoza.base.GameData;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;
import org.andengine.util.debug.Debug;

public class SFXManager {

	/**
	 * This is built as soon as the class is first used, including through any static method.
	 * ResourcesManager must already hold the engine, activity and context by then.
	 */
	private static final SFXManager INSTANCE = new SFXManager();

	private static Music mMusic;

	private static Sound mHit, mWarning, mGameOver;

	/**
	 * These defaults are overwritten in the constructor from the stored switches. A switch that is
	 * on means not muted.
	 */
	public boolean mSoundsMuted = true;
	public boolean mMusicMuted = true;

	public static SFXManager getInstance() {
		return INSTANCE;
	}

	public SFXManager() {
		MusicFactory.setAssetBasePath("sfx/");
		try {
			mMusic = MusicFactory.createMusicFromAsset(ResourcesManager
					.getInstance().engine.getMusicManager(), ResourcesManager
					.getInstance().activity, "music.mp3");
			mMusic.setLooping(true);

		} catch (final IOException e) {
			Debug.e(e);
		}

		// Sounds register with the engine's SoundManager, which the engine releases.
		final SoundManager soundManager = ResourcesManager.getInstance().engine.getSoundManager();
		SoundFactory.setAssetBasePath("sfx/");
		try {
			mHit = SoundFactory.createSoundFromAsset(soundManager,
					ResourcesManager.getInstance().activity, "hit.ogg");
			mWarning = SoundFactory.createSoundFromAsset(soundManager,
					ResourcesManager.getInstance().activity, "warning.ogg");
			mGameOver = SoundFactory.createSoundFromAsset(soundManager,
					ResourcesManager.getInstance().activity, "gameover.ogg");
		} catch (final IOException e) {
			// If one sound fails to load, the sounds after it in this block stay null.
			Debug.e(e);
		}
		// GameData loads from storage only on its first init, so this call loads nothing if init
		// has already run.
		GameData.getInstance().init(ResourcesManager.getInstance().context);
		if (GameData.getInstance().getmMusicSwitch() == true) {
			mMusicMuted =  false;
		} else {
			mMusicMuted =  true;
		}
		if (GameData.getInstance().getmSoundSwitch() == true) {
			mSoundsMuted =  false;
		} else {
			mSoundsMuted =  true;
		}
	}

	/**
	 * This is applied only when the mute state changes. playSound sets its own volume on each
	 * play.
	 */
	private static void setVolumeForAllSounds(float pVolume) {
		mHit.setVolume(pVolume);
		mWarning.setVolume(pVolume);
		mGameOver.setVolume(pVolume);
	}

	public static boolean isSoundMuted() {
		return getInstance().mSoundsMuted;
	}

	public static void setSoundMuted(boolean pMuted) {
		getInstance().mSoundsMuted = pMuted;
		// Muting sets volume 0, and unmuting restores full volume 1. The switch is saved as the
		// inverse, so muted is stored as false.
		setVolumeForAllSounds(getInstance().mSoundsMuted ? 0.0f : 1.0f);
		GameData.getInstance().setmSoundSwitch(!pMuted);
	}

	public static boolean toggleSoundMuted() {
		getInstance().mSoundsMuted = !getInstance().mSoundsMuted;
		setVolumeForAllSounds(getInstance().mSoundsMuted ? 0.0f : 1.0f);
		GameData.getInstance().setmSoundSwitch(!getInstance().mSoundsMuted);
		// Returns the new state, where true means the sounds are now muted.
		return getInstance().mSoundsMuted;
	}

	public static boolean isMusicMuted() {
		return getInstance().mMusicMuted;
	}

	public static void setMusicMuted(boolean pMuted) {
		getInstance().mMusicMuted = pMuted;
		if (getInstance().mMusicMuted) {
			// Muting pauses the music, and unmuting calls play.
			mMusic.pause();
		} else {
			mMusic.play();
		}
		GameData.getInstance().setmMusicSwitch(!pMuted);
	}

	public static boolean toggleMusicMuted() {
		getInstance().mMusicMuted = !getInstance().mMusicMuted;
		if (getInstance().mMusicMuted) {
			mMusic.pause();
		} else {
			mMusic.play();
		}
		GameData.getInstance().setmMusicSwitch(!getInstance().mMusicMuted);
		return getInstance().mMusicMuted;
	}

	public static void playMusic() {
		mMusic.play();
	}

	public static void pauseMusic() {
		mMusic.pause();
	}

	/**
	 * Resumes only when music is not muted, so coming back from a pause keeps a muted track
	 * silent.
	 */
	public static void resumeMusic() {
		if (!isMusicMuted()) {
			mMusic.resume();
		}
	}

	public static float getMusicVolume() {
		return mMusic.getVolume();
	}

	public static void setMusicVolume(float pVolume) {
		mMusic.setVolume(pVolume);
	}

	public static void playHit(final float RATE, final float VOLUME) {
		playSound(mHit, RATE, VOLUME);
	}

	public static void playWarning(final float RATE, final float VOLUME) {
		playSound(mWarning, RATE, VOLUME);
	}

	public static void playGameOver(final float RATE, final float VOLUME) {
		playSound(mGameOver, RATE, VOLUME);
	}

	private static void playSound(Sound pSound, final float RATE,
			final float VOLUME) {
		// Muted sounds are skipped outright. Otherwise the given rate and volume replace any
		// earlier settings before each play.
		if (!isSoundMuted()) {
			pSound.setRate(RATE);
			pSound.setVolume(VOLUME);
			pSound.play();
		}
	}
}
