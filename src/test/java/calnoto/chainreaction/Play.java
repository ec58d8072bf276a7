package calnoto.chainreaction;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Toast;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import calnoto.chainreaction.scenes.GridScene;
import calnoto.chainreaction.utils.BaseScene;
import calnoto.chainreaction.utils.GridInfo;

/**
 * Starts the game and plays the steps of the system property "play", separated by ";":
 * "tap X Y" (720 x 1280 screen, y from the top), "back", "wait S". Prints what shows after each.
 * Run: mvn -B -q test -Dtest=Play -Dplay="tap 360 452; wait 1"
 */
public class Play extends GameDriver {
	private Toast shownToast;

	@Test
	public void play() {
		launchToMenu(true);
		print("start");
		for (String step : System.getProperty("play", "").split(";")) {
			String[] words = step.trim().split("\\s+");
			if (words[0].equals("tap"))
				tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
			else if (words[0].equals("back"))
				back();
			else if (words[0].equals("wait"))
				pass(Double.parseDouble(words[1]));
			else
				continue;
			print(step.trim());
		}
	}

	private void print(String step) {
		BaseScene scene = scene();
		StringBuilder out = new StringBuilder("== " + step + "\nscene: " + scene.getClass().getSimpleName());
		if (scene.hasChildScene())
			out.append(", overlay: ").append(name(scene.getChildScene().getClass()));
		if (scene instanceof GridScene) {
			out.append("\nboard (owner:balls, . empty):");
			for (GridInfo[] row : ((GridScene) scene).getGridInfo()) {
				out.append("\n ");
				for (GridInfo cell : row)
					out.append(cell.getPlayer() < 0 ? "  . " : String.format("%2d:%d", cell.getPlayer(), cell.getCount()));
			}
		}
		Toast toast = ShadowToast.getLatestToast();
		if (toast != shownToast)
			out.append("\ntoast: ").append(ShadowToast.getTextOfLatestToast());
		shownToast = toast;
		Intent started = shadowOf(activity).getNextStartedActivity();
		if (started != null && Intent.ACTION_CHOOSER.equals(started.getAction()))
			out.append("\nstarted: share chooser: ").append(started.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
		else if (started != null)
			out.append("\nstarted: ").append(started.getAction()).append(' ').append(started.getDataString());
		System.out.println(out);
	}

	// an anonymous scene is named by the scene it extends
	private static String name(Class<?> scene) {
		return (scene.isAnonymousClass() ? scene.getSuperclass() : scene).getSimpleName();
	}
}
