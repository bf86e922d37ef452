// Stand-in for the engine's physics extension (not the real engine): a libGDX Box2D world stepped
// at a fixed rate by the frames that update it.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;

import org.andengine.engine.handler.IUpdateHandler;

public class FixedStepPhysicsWorld implements IUpdateHandler {
	private final World mWorld;
	private final float mStepLength;
	private final int mVelocityIterations, mPositionIterations;
	private float mSecondsElapsedAccumulator;

	public FixedStepPhysicsWorld(final int pStepsPerSecond, final Vector2 pGravity, final boolean pAllowSleep, final int pVelocityIterations, final int pPositionIterations) {
		Box2D.init();
		mWorld = new World(pGravity, pAllowSleep);
		mStepLength = 1.0f / pStepsPerSecond;
		mVelocityIterations = pVelocityIterations;
		mPositionIterations = pPositionIterations;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		mSecondsElapsedAccumulator += pSecondsElapsed;
		while (mSecondsElapsedAccumulator >= mStepLength) {
			mWorld.step(mStepLength, mVelocityIterations, mPositionIterations);
			mSecondsElapsedAccumulator -= mStepLength;
		}
	}

	@Override
	public void reset() {
		mSecondsElapsedAccumulator = 0;
	}

	public Body createBody(final BodyDef pBodyDef) {
		return mWorld.createBody(pBodyDef);
	}

	public void setContactListener(final ContactListener pContactListener) {
		mWorld.setContactListener(pContactListener);
	}

	/** No entity is connected to a body here, so there is nothing to clear. */
	public void clearPhysicsConnectors() {
	}

	public void dispose() {
		mWorld.dispose();
	}
}
