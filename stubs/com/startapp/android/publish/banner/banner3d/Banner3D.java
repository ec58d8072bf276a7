/* Stand-in for the StartApp ad SDK: nothing is fetched or shown. */
package com.startapp.android.publish.banner.banner3d;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner view of the layout. */
public class Banner3D extends View {
	public Banner3D(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public void load() {
	}

	public void showBanner() {
		setVisibility(VISIBLE);
	}
}
