/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {
	private boolean mFinished;

	@Override public boolean isFinished() {
		return mFinished;
	}

	@Override public void reset() {
		mFinished = false;
	}

	protected void finish(final IEntity pItem) {
		mFinished = true;
		onModifierFinished(pItem);
	}

	protected void onModifierFinished(final IEntity pItem) {
	}
}
