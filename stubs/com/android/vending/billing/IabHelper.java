/* Stand-in for the in-app billing service helper: no store is reached, so it answers unpaid. Only a test may call setPaid. */
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Answers at once: nothing is owned and a purchase fails, unless a test has called setPaid. */
public class IabHelper {
	private static boolean sPaid;

	public IabHelper(final Context context, final String base64PublicKey) {
	}

	/** For tests only: makes every purchase succeed and be owned. */
	public static void setPaid(final boolean paid) {
		sPaid = paid;
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(new IabResult(true, "Setup successful."));
	}

	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		listener.onQueryInventoryFinished(new IabResult(true, "Inventory refreshed."), new Inventory(sPaid));
	}

	public void launchPurchaseFlow(final Activity activity, final String sku, final int requestCode, final OnIabPurchaseFinishedListener listener, final String extraData) {
		if (sPaid) {
			listener.onIabPurchaseFinished(new IabResult(true, "Success"), new Purchase(sku));
		} else {
			listener.onIabPurchaseFinished(new IabResult(false, "Purchase failed: the store is not available"), null);
		}
	}

	/** No purchase screen is opened, so no result is consumed here. */
	public boolean handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
		return false;
	}

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}
}
