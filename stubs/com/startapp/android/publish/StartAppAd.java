/* Stand-in for the StartApp ad SDK: nothing is fetched or shown. */
package com.startapp.android.publish;

import android.content.Context;

/** A full-screen ad; nothing is loaded or shown. */
public class StartAppAd {
	public StartAppAd(final Context context) {
	}

	public void loadAd() {
	}

	public void showAd() {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
