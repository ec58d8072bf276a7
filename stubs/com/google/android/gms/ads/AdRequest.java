/* Stand-in for the AdMob ad SDK: nothing is fetched or shown; it only keeps the ad state. */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
