package calnoto.chainreaction;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import calnoto.chainreaction.scenes.GridScene;
import calnoto.chainreaction.utils.BaseScene;
import calnoto.chainreaction.utils.GridInfo;

/**
 * Starts the game and plays the steps of the system property "play", separated by ";":
 * "tap X Y" (720 x 1280 screen, y from the top), "back", "wait S". Prints what shows after each.
 * Run: mvn -B -q test -Dtest=Play -Dplay="tap 360 452; wait 1"
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() {
		Device device = new Device(true);
		print(device, "start");
		for (String step : System.getProperty("play", "").split(";")) {
			String[] words = step.trim().split("\\s+");
			if (words[0].equals("tap"))
				device.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
			else if (words[0].equals("back"))
				device.back();
			else if (words[0].equals("wait"))
				device.pass(Double.parseDouble(words[1]));
			else
				continue;
			print(device, step.trim());
		}
	}

	private static void print(Device device, String step) {
		BaseScene scene = device.scene();
		StringBuilder out = new StringBuilder("== " + step + "\nscene: " + scene.getClass().getSimpleName());
		if (scene.hasChildScene())
			out.append(", overlay: ").append(scene.getChildScene().getClass().getSuperclass().getSimpleName());
		if (scene instanceof GridScene) {
			out.append("\nboard (owner:balls, . empty):");
			for (GridInfo[] row : ((GridScene) scene).getGridInfo()) {
				out.append("\n ");
				for (GridInfo cell : row)
					out.append(cell.getPlayer() < 0 ? "  . " : String.format("%2d:%d", cell.getPlayer(), cell.getCount()));
			}
		}
		Toast toast = ShadowToast.getLatestToast();
		if (toast != null)
			out.append("\ntoast: ").append(ShadowToast.getTextOfLatestToast());
		Intent started = shadowOf(device.activity).peekNextStartedActivity();
		if (started != null)
			out.append("\nstarted: ").append(started.getAction()).append(' ').append(started.getDataString() != null ? started.getDataString() : started.getExtras());
		System.out.println(out);
	}
}
