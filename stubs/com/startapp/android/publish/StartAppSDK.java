/* Stand-in for the StartApp ad SDK: nothing is fetched or shown. */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	public static void init(final Context context, final String devId, final String appId, final boolean returnAds) {
	}
}
