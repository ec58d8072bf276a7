/* Stand-in for the AdMob ad SDK: nothing is fetched or shown; it only keeps the ad state. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** The banner view; loading is logged. */
public class AdView extends View {
	public AdView(final Context context) {
		super(context);
	}

	public void setAdSize(final AdSize adSize) {
	}

	public void setAdUnitId(final String adUnitId) {
	}

	public void loadAd(final AdRequest request) {
		Log.i("AdView", "banner loaded");
	}
}
