package com.focus1234.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zennoza.manager.SceneManager;
import com.zennoza.scene.GameScene;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.entity.Entity;
import org.robolectric.Robolectric;

/** Drives the game as a player would: frames on the main looper, touches and keys sent to the activity. */
final class Player {
	static GameActivity start() {
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	/** Starts the game and lets the splash pass, so that the main menu shows. */
	static GameActivity startAtMenu() {
		GameActivity activity = start();
		frames(2.5);
		return activity;
	}

	/** Starts the game and taps the main menu's button of that name, such as easyplaybutton. */
	static GameScene startGame(String pButton) throws ReflectiveOperationException {
		GameActivity activity = startAtMenu();
		tap(activity, Player.<Entity>field(SceneManager.getInstance().getCurrentScene(), pButton));
		return (GameScene) SceneManager.getInstance().getCurrentScene();
	}

	static void frames(double pSeconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	/** Real time for the game's own clocks, which read System.currentTimeMillis, with frames beside it. */
	static void wait(double pSeconds) throws InterruptedException {
		Thread.sleep((long) (pSeconds * 1000));
		frames(0.05);
	}

	/** A tap (down, then up) at camera coordinates, y up. */
	static void tap(GameActivity pActivity, float pX, float pY) {
		touch(pActivity, MotionEvent.ACTION_DOWN, pX, pY);
		touch(pActivity, MotionEvent.ACTION_UP, pX, pY);
	}

	/** A tap on the centre of an entity of a scene that the camera shows unmoved, or of the HUD. */
	static void tap(GameActivity pActivity, Entity pEntity) {
		float x = pEntity.getX(), y = pEntity.getY();
		for (Entity parent = pEntity.getParent(); parent != null; parent = parent.getParent()) {
			x = parent.getX() + (x - parent.getWidth() / 2) * parent.getScaleX();
			y = parent.getY() + (y - parent.getHeight() / 2) * parent.getScaleX();
		}
		tap(pActivity, x, y);
	}

	static void touch(GameActivity pActivity, int pAction, float pX, float pY) {
		View view = ((ViewGroup) pActivity.findViewById(android.R.id.content)).getChildAt(0);
		int[] origin = new int[2];
		view.getLocationInWindow(origin);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, pAction, origin[0] + pX / 480 * view.getWidth(),
				origin[1] + (800 - pY) / 800 * view.getHeight(), 0);
		pActivity.dispatchTouchEvent(event);
		event.recycle();
	}

	static void back(GameActivity pActivity) {
		pActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		pActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** A private field's value: of the object, or static where the owner is a class. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object pOwner, String pName) throws ReflectiveOperationException {
		Class<?> type = (pOwner instanceof Class) ? (Class<?>) pOwner : pOwner.getClass();
		while (true) {
			try {
				Field field = type.getDeclaredField(pName);
				field.setAccessible(true);
				return (T) field.get(pOwner instanceof Class ? null : pOwner);
			} catch (NoSuchFieldException e) {
				type = type.getSuperclass();
				if (type == null)
					throw e;
			}
		}
	}
}
