/*
 * The menu must show the banner view with one child, and leaving a game must log one interstitial;
 * after NO_ADS is saved and the banner hidden, a second game must leave that log count unchanged.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import calnoto.chainreaction.utils.Prefs;

public class AdsTest extends GameDriver {
	@Test
	public void bannerOnTheMenuAndFullScreenAdOnLeavingAGameUntilNoAds() {
		launchToMenu(false);
		ViewGroup banner = activity.findViewById(R.id.adMobLayout);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(1, banner.getChildCount());
		tap(NORMAL);
		tap(GAME_BACK);
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

		Prefs.writeBoolean("NO_ADS", true);
		activity.hideBanner();
		tap(NORMAL);
		tap(GAME_BACK);
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertEquals(View.GONE, banner.getVisibility());
	}
}
