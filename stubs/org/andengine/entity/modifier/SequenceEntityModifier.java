// Stand-in for the engine's SequenceEntityModifier (not the real engine): steps its modifiers one
// after another, handing time a finished one leaves to the next.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mEntityModifiers;

	public SequenceEntityModifier(final EntityModifier... pEntityModifiers) {
		super(total(pEntityModifiers), null);
		mEntityModifiers = pEntityModifiers;
	}

	private static float total(final EntityModifier[] pEntityModifiers) {
		float duration = 0;
		for (final EntityModifier modifier : pEntityModifiers) {
			duration += modifier.getDuration();
		}
		return duration;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float left = pSecondsElapsed;
		for (final EntityModifier modifier : mEntityModifiers) {
			if (!modifier.isFinished() && left > 0) {
				left -= modifier.onUpdate(left, pEntity);
			}
		}
		return super.onUpdate(pSecondsElapsed, pEntity);
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pPercentage) {
	}
}
