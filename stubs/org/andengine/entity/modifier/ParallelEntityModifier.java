// Stand-in for the engine's ParallelEntityModifier (not the real engine): steps all its modifiers
// together and lasts as long as the longest.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ParallelEntityModifier extends EntityModifier {
	private final EntityModifier[] mEntityModifiers;

	public ParallelEntityModifier(final EntityModifier... pEntityModifiers) {
		super(longest(pEntityModifiers), null);
		mEntityModifiers = pEntityModifiers;
	}

	private static float longest(final EntityModifier[] pEntityModifiers) {
		float duration = 0;
		for (final EntityModifier modifier : pEntityModifiers) {
			duration = Math.max(duration, modifier.getDuration());
		}
		return duration;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		for (final EntityModifier modifier : mEntityModifiers) {
			if (!modifier.isFinished()) {
				modifier.onUpdate(pSecondsElapsed, pEntity);
			}
		}
		return super.onUpdate(pSecondsElapsed, pEntity);
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pPercentage) {
	}
}
