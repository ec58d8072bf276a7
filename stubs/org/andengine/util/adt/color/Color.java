/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.util.adt.color;

public class Color {
	private float mRed, mGreen, mBlue, mAlpha;

	public Color(final float pRed, final float pGreen, final float pBlue) {
		this(pRed, pGreen, pBlue, 1);
	}

	public Color(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		set(pRed, pGreen, pBlue, pAlpha);
	}

	public Color(final Color pColor) {
		this(pColor.mRed, pColor.mGreen, pColor.mBlue, pColor.mAlpha);
	}

	public void set(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
		mAlpha = pAlpha;
	}

	public void setAlpha(final float pAlpha) {
		mAlpha = pAlpha;
	}

	public float getRed() {
		return mRed;
	}

	public float getGreen() {
		return mGreen;
	}

	public float getBlue() {
		return mBlue;
	}

	public float getAlpha() {
		return mAlpha;
	}

	/** Packs the channels as 0xAARRGGBB. */
	public int getARGBPackedInt() {
		return Math.round(mAlpha * 255) << 24 | Math.round(mRed * 255) << 16
				| Math.round(mGreen * 255) << 8 | Math.round(mBlue * 255);
	}

	/** Unpacks 0xAARRGGBB into this colour. */
	public void setARGBPackedInt(final int pARGB) {
		set((pARGB >> 16 & 0xFF) / 255f, (pARGB >> 8 & 0xFF) / 255f, (pARGB & 0xFF) / 255f, (pARGB >>> 24) / 255f);
	}
}
