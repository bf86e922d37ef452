// Stand-in for the engine's render view (not the real engine): a plain view that draws nothing. It
// tells the activity when it is first on screen, where the engine would have its surface, and
// hands its touches, scaled from view pixels to the camera (y up), to the engine.
package org.andengine.opengl.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.camera.Camera;
import org.andengine.ui.activity.BaseGameActivity;

@SuppressLint("ViewConstructor")
public class RenderSurfaceView extends View {
	private final BaseGameActivity mBaseGameActivity;

	public RenderSurfaceView(final BaseGameActivity pBaseGameActivity) {
		super(pBaseGameActivity);
		mBaseGameActivity = pBaseGameActivity;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		mBaseGameActivity.onSurfaceCreated();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		final Camera camera = mBaseGameActivity.getEngine().getCamera();
		mBaseGameActivity.getEngine().onTouch(pMotionEvent.getX() * camera.getWidth() / getWidth(),
				camera.getHeight() - pMotionEvent.getY() * camera.getHeight() / getHeight(), pMotionEvent.getActionMasked());
		return true;
	}
}
