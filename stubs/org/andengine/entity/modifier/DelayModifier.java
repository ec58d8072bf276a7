/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class DelayModifier extends SingleValueSpanEntityModifier {
	public DelayModifier(final float pDuration) {
		super(pDuration, 0, 0);
	}

	@Override protected void onSetValue(final Entity pEntity, final float pValue) {
	}
}
