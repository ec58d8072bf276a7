/*
 * Wraps the billing helper for the single no-ads item as one shared instance. init must run first:
 * it builds the helper with the activity and starts setup, and only a successful setup callback
 * sets setupDone. Until then checkPurchase does nothing and purchaseNoAds reports failure at once.
 * Afterwards checkPurchase queries owned items and records an owned no-ads item in Prefs, while
 * purchaseNoAds runs the purchase flow and reports through the listener.
 */
package calnoto.chainreaction.utils;

import com.android.vending.billing.IabHelper;
import com.android.vending.billing.IabResult;
import com.android.vending.billing.Inventory;
import com.android.vending.billing.Purchase;

import calnoto.chainreaction.ChainActivity;

/**
 * The in-app purchase that removes the ads, through the billing service helper.
 */
public class InAppHandler {
	private static final InAppHandler INSTANCE = new InAppHandler();
	private static final String SKU_NO_ADS = "no_ads";
	/**
	 * Request code the purchase flow is started with.
	 */
	private static final int RC_REQUEST = 10001;
	private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";

	public IabHelper iabHelper;
	private ChainActivity activity;
	private boolean setupDone;

	private InAppHandler() {
	}

	public static InAppHandler getInstance() {
		return INSTANCE;
	}

	public void init(ChainActivity activity) {
		this.activity = activity;
		iabHelper = new IabHelper(activity, BASE64_PUBLIC_KEY);
		iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				// A failed setup leaves setupDone false, so both later calls stay disabled.
				setupDone = result.isSuccess();
			}
		});
	}

	// an owned no-ads purchase removes the ads and needs no further check
	public void checkPurchase() {
		if (!setupDone)
			return;
		iabHelper.queryInventoryAsync(new IabHelper.QueryInventoryFinishedListener() {
			@Override
			public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
				// Both flags are written only when the query succeeds and the item is owned; a
				// failed query or an unowned item changes nothing.
				if (result.isSuccess() && inventory.hasPurchase(SKU_NO_ADS)) {
					Prefs.writeBoolean("NO_ADS", true);
					Prefs.writeBoolean("IN_APP_CHECKED", true);
				}
			}
		});
	}

	public void purchaseNoAds(final OnInAppListener listener) {
		if (!setupDone) {
			listener.onInAppFailure("In-app billing is not available");
			return;
		}
		iabHelper.launchPurchaseFlow(activity, SKU_NO_ADS, RC_REQUEST,
				new IabHelper.OnIabPurchaseFinishedListener() {
					@Override
					public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
						if (result.isSuccess())
							listener.onInAppSucceedd(purchase.getSku());
						else
							listener.onInAppFailure(result.getMessage());
					}
				}, "");
	}

	public interface OnInAppListener {
		void onInAppSucceedd(String sku);

		void onInAppFailure(String reason);
	}
}
