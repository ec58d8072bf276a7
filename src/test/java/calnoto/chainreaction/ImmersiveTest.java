/*
 * The immersive sticky, hidden navigation and fullscreen flags must be on the decor view after
 * launch, after a pause and resume, and after an activity result.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;

public class ImmersiveTest extends GameDriver {
	/**
	 * Only these three bits are compared, so other system UI flags do not affect the checks.
	 */
	private static final int FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
			| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

	@Test
	public void immersiveModeOnResumeAndAfterAResult() {
		launchToMenu(false);
		View decor = activity.getWindow().getDecorView();
		assertEquals(FLAGS, decor.getSystemUiVisibility() & FLAGS);

		// Clearing the flags first makes each later check show that they were set again.
		decor.setSystemUiVisibility(0);
		controller.pause().resume();
		assertEquals(FLAGS, decor.getSystemUiVisibility() & FLAGS);

		decor.setSystemUiVisibility(0);
		Intent request = new Intent(Intent.ACTION_VIEW);
		activity.startActivityForResult(request, 1);
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
		assertEquals(FLAGS, decor.getSystemUiVisibility() & FLAGS);
	}
}
