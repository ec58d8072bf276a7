/* Stand-in for the AdMob ad SDK: nothing is fetched or shown; it only keeps the ad state. */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
