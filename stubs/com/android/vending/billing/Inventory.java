/* Stand-in for the in-app billing service helper: no store is reached, so it answers unpaid. Only a test may call setPaid. */
package com.android.vending.billing;

public class Inventory {
	private final boolean mPaid;

	public Inventory(final boolean paid) {
		mPaid = paid;
	}

	public boolean hasPurchase(final String sku) {
		return mPaid;
	}
}
