/* Stand-in for the StartApp ad SDK: nothing is fetched or shown. */
package com.startapp.android.publish;

import android.content.Context;

/** A full-screen ad: loading marks it loaded, showing uses it up. */
public class StartAppAd {
	private boolean mLoaded;

	public StartAppAd(final Context context) {
	}

	public void loadAd() {
		mLoaded = true;
	}

	public void showAd() {
		mLoaded = false;
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
