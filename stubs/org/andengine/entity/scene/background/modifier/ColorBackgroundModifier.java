/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.entity.scene.background.modifier;

import org.andengine.entity.scene.background.Background;
import org.andengine.util.adt.color.Color;

/** Fades a background from one colour to another over the duration. */
public class ColorBackgroundModifier {
	private final float mDuration;
	private final Color mFrom, mTo;
	private float mSecondsElapsed;

	public ColorBackgroundModifier(final float pDuration, final Color pFrom, final Color pTo) {
		mDuration = pDuration;
		mFrom = new Color(pFrom);
		mTo = new Color(pTo);
	}

	/** Returns true once finished. */
	public boolean onUpdate(final float pSecondsElapsed, final Background pBackground) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		final float p = mDuration > 0 ? mSecondsElapsed / mDuration : 1;
		pBackground.getColor().set(mFrom.getRed() + (mTo.getRed() - mFrom.getRed()) * p,
				mFrom.getGreen() + (mTo.getGreen() - mFrom.getGreen()) * p,
				mFrom.getBlue() + (mTo.getBlue() - mFrom.getBlue()) * p,
				mFrom.getAlpha() + (mTo.getAlpha() - mFrom.getAlpha()) * p);
		return mSecondsElapsed >= mDuration;
	}
}
