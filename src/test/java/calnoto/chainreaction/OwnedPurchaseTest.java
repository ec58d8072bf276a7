/*
 * When the billing helper already reports the item as paid before launch, startup alone must save
 * NO_ADS and IN_APP_CHECKED and hide the banner, with no tap needed.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import android.view.View;

import com.android.vending.billing.IabHelper;

import org.junit.Test;

import calnoto.chainreaction.utils.Prefs;

public class OwnedPurchaseTest extends GameDriver {
	@Test
	public void startRestoresAnOwnedPurchase() {
		IabHelper.setPaid(true);
		launchToMenu(false);
		assertTrue(Prefs.readBoolean("NO_ADS"));
		assertTrue(Prefs.readBoolean("IN_APP_CHECKED"));
		assertEquals(View.GONE, activity.findViewById(R.id.adMobLayout).getVisibility());
	}
}
