/*
 * Offline, rate must only toast and start nothing; online, it must open the game's store page
 * through a VIEW intent on a market URI.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RateTest extends GameDriver {
	@Test
	public void rateOpensTheStorePageWhenOnline() {
		launchToMenu(false);
		tap(RATE);
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		setOnline(true);
		tap(RATE);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=calnoto.chainreaction", store.getDataString());
	}
}
