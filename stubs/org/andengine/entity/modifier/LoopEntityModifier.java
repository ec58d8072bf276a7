/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Repeats its modifier for ever. */
public class LoopEntityModifier extends EntityModifier {
	private final IEntityModifier mModifier;

	public LoopEntityModifier(final IEntityModifier pModifier) {
		mModifier = pModifier;
	}

	@Override public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float used = 0;
		while (used < pSecondsElapsed) {
			final float step = mModifier.onUpdate(pSecondsElapsed - used, pItem);
			used += step;
			if (!mModifier.isFinished() || step == 0) {
				break;
			}
			mModifier.reset();
		}
		return used;
	}
}
