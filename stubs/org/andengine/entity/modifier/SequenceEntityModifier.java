/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers one after another. */
public class SequenceEntityModifier extends EntityModifier {
	private final IEntityModifier[] mModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(final IEntityModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	@Override public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float used = 0;
		while (!isFinished()) {
			used += mModifiers[mCurrentIndex].onUpdate(pSecondsElapsed - used, pItem);
			if (!mModifiers[mCurrentIndex].isFinished()) {
				break;
			}
			if (++mCurrentIndex == mModifiers.length) {
				finish(pItem);
			}
		}
		return used;
	}

	@Override public void reset() {
		super.reset();
		mCurrentIndex = 0;
		for (final IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
