package calnoto.chainreaction.utils;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import calnoto.chainreaction.ChainActivity;
import calnoto.chainreaction.R;

/**
 * AdMob banner and full-screen (interstitial) ads. initAds must run before the other methods.
 */
public class AdMobAd {
	private static ChainActivity activity;
	private static AdView adView;
	private static InterstitialAd interstitial;

	public static void initAds(ChainActivity act) {
		activity = act;

		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_ADMOB_BANNER_ID");

		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
	}

	// puts the banner into its layout and loads it
	public static void loadBannerAd() {
		LinearLayout layout = activity.findViewById(R.id.adMobLayout);
		layout.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
	}

	public static void loadAds() {
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	// shows the loaded full-screen ad, then loads the next one
	public static void showAds() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (interstitial.isLoaded())
					interstitial.show();
				loadAds();
			}
		});
	}
}
