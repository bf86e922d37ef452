package com.focus1234.activity;

import java.util.Random;

import org.andengine.engine.camera.Camera;

/**
 * The game's camera: shake moves the centre by random offsets within the intensity for the given
 * time, then puts it back where the shake began.
 */
public class ShakeCamera extends Camera {
	private final Random mRandom = new Random();
	private boolean mShaking;
	private float mShakeDuration, mShakeIntensity, mShakeElapsed;
	private float mShakeCenterX, mShakeCenterY;

	public ShakeCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void shake(float pDuration, float pIntensity) {
		// A shake during a shake restarts the time but keeps the first resting centre.
		if (!mShaking) {
			mShakeCenterX = getCenterX();
			mShakeCenterY = getCenterY();
		}
		mShaking = true;
		mShakeDuration = pDuration;
		mShakeIntensity = pIntensity;
		mShakeElapsed = 0;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mShaking) {
			mShakeElapsed += pSecondsElapsed;
			if (mShakeElapsed < mShakeDuration) {
				setCenter(mShakeCenterX + (mRandom.nextFloat() * 2 - 1) * mShakeIntensity,
						mShakeCenterY + (mRandom.nextFloat() * 2 - 1) * mShakeIntensity);
			} else {
				mShaking = false;
				setCenter(mShakeCenterX, mShakeCenterY);
			}
		}
	}
}
