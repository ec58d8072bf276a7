/* Stand-in for the in-app billing service helper: no store is reached, so it answers unpaid. Only a test may call setPaid. */
package com.android.vending.billing;

public class IabResult {
	private final boolean mSuccess;
	private final String mMessage;

	public IabResult(final boolean success, final String message) {
		mSuccess = success;
		mMessage = message;
	}

	public boolean isSuccess() {
		return mSuccess;
	}

	public String getMessage() {
		return mMessage;
	}
}
