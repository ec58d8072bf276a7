/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

/** Moves one value from its start to its end over the duration. */
public abstract class SingleValueSpanEntityModifier extends EntityModifier {
	private final float mDuration, mFromValue, mToValue;
	private float mSecondsElapsed;

	public SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	@Override public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (isFinished()) {
			return 0;
		}
		final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		final float percent = mDuration > 0 ? mSecondsElapsed / mDuration : 1;
		onSetValue((Entity) pItem, mFromValue + (mToValue - mFromValue) * percent);
		if (mSecondsElapsed >= mDuration) {
			finish(pItem);
		}
		return used;
	}

	@Override public void reset() {
		super.reset();
		mSecondsElapsed = 0;
	}

	protected abstract void onSetValue(Entity pEntity, float pValue);
}
