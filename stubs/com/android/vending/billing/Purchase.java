/* Stand-in for the in-app billing service helper: no store is reached, so it answers unpaid. Only a test may call setPaid. */
package com.android.vending.billing;

public class Purchase {
	private final String mSku;

	public Purchase(final String sku) {
		mSku = sku;
	}

	public String getSku() {
		return mSku;
	}
}
