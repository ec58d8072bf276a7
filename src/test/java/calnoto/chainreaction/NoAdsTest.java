/*
 * Tapping remove-ads offline only toasts. Online but unpaid, the purchase fails with a toast and
 * NO_ADS stays false. Once the billing helper reports payment, the tap saves both flags, hides the
 * banner and sets the menu's ninth child to a quarter alpha.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import android.view.View;

import com.android.vending.billing.IabHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import calnoto.chainreaction.utils.Prefs;

public class NoAdsTest extends GameDriver {
	@Test
	public void removeAdsFailsUnpaidAndRemovesTheAdsOncePaid() {
		launchToMenu(false);
		tap(NO_ADS);
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

		setOnline(true);
		tap(NO_ADS);
		assertEquals("Purchase failed: the store is not available", ShadowToast.getTextOfLatestToast());
		assertFalse(Prefs.readBoolean("NO_ADS"));

		IabHelper.setPaid(true);
		tap(NO_ADS);
		assertTrue(Prefs.readBoolean("NO_ADS"));
		assertTrue(Prefs.readBoolean("IN_APP_CHECKED"));
		assertEquals(View.GONE, activity.findViewById(R.id.adMobLayout).getVisibility());
		assertEquals(0.25f, scene().getChildByIndex(8).getAlpha(), 0.001f);
	}
}
