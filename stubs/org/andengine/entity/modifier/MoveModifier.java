/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** The span runs from 0 to 1 and places the entity on the line between the two points. */
public class MoveModifier extends SingleValueSpanEntityModifier {
	private final float mFromX, mFromY, mToX, mToY;

	public MoveModifier(final float pDuration, final float pFromX, final float pFromY, final float pToX, final float pToY) {
		super(pDuration, 0, 1);
		mFromX = pFromX;
		mFromY = pFromY;
		mToX = pToX;
		mToY = pToY;
	}

	@Override protected void onSetValue(final Entity pEntity, final float pValue) {
		pEntity.setPosition(mFromX + (mToX - mFromX) * pValue, mFromY + (mToY - mFromY) * pValue);
	}
}
