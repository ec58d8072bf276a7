/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
	/** Advances the modifier; returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, IEntity pItem);

	boolean isFinished();

	void reset();
}
