/* Stand-in for the AdMob ad SDK: nothing is fetched or shown; it only keeps the ad state. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** A full-screen ad: loading marks it loaded, showing uses it up. */
public class InterstitialAd {
	private boolean mLoaded;

	public InterstitialAd(final Context context) {
	}

	public void setAdUnitId(final String adUnitId) {
	}

	public void loadAd(final AdRequest request) {
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		if (mLoaded) {
			mLoaded = false;
			Log.i("InterstitialAd", "full-screen ad shown");
		}
	}
}
