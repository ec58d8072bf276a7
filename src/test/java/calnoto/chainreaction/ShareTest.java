/*
 * Share needs no connection: it must start a chooser wrapping a SEND intent whose text contains
 * the game's invitation.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class ShareTest extends GameDriver {
	@Test
	public void shareOpensAChooserWithTheText() {
		launchToMenu(false);
		tap(SHARE);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the SEND intent as its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Play Chain Reaction"));
	}
}
