/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.entity.scene.background;

import java.util.ArrayList;

import org.andengine.entity.scene.background.modifier.ColorBackgroundModifier;
import org.andengine.util.adt.color.Color;

public class Background {
	private final Color mColor;
	private final ArrayList<ColorBackgroundModifier> mModifiers = new ArrayList<ColorBackgroundModifier>();

	public Background(final Color pColor) {
		mColor = new Color(pColor);
	}

	public Color getColor() {
		return mColor;
	}

	public void registerBackgroundModifier(final ColorBackgroundModifier pModifier) {
		mModifiers.add(pModifier);
	}

	public void onUpdate(final float pSecondsElapsed) {
		for (final ColorBackgroundModifier modifier : new ArrayList<ColorBackgroundModifier>(mModifiers)) {
			if (modifier.onUpdate(pSecondsElapsed, this)) {
				mModifiers.remove(modifier);
			}
		}
	}
}
