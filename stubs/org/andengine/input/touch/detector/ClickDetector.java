/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

/** A click is a down then an up on the same touch area. */
public class ClickDetector {
	private boolean mPressed;

	/** True when the event completes a click. */
	public boolean onTouchEvent(final TouchEvent pTouchEvent) {
		if (pTouchEvent.isActionDown()) {
			mPressed = true;
		} else if (pTouchEvent.isActionUp() && mPressed) {
			mPressed = false;
			return true;
		}
		return false;
	}
}
