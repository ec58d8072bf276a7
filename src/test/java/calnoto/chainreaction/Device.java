package calnoto.chainreaction;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import calnoto.chainreaction.utils.BaseScene;
import calnoto.chainreaction.utils.SceneManager;

/** Does the device's part for tests and Play: launches the game, lets time pass, taps, presses back. */
public class Device {
	public final ActivityController<ChainActivity> controller;
	public final ChainActivity activity;

	/** Launches ChainActivity as Android would and waits until the menu has slid in. */
	public Device(boolean online) {
		controller = Robolectric.buildActivity(ChainActivity.class);
		setOnline(online);
		activity = controller.setup().get();
		pass(8);
	}

	@SuppressWarnings("deprecation")
	public void setOnline(boolean online) {
		ConnectivityManager manager = (ConnectivityManager) controller.get().getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED) : null);
	}

	public void pass(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A tap at x, y of the 720 x 1280 screen, y counted from the top. */
	public void tap(float x, float y) {
		View surface = activity.findViewById(R.id.surface);
		float vx = x * surface.getWidth() / 720f, vy = y * surface.getHeight() / 1280f;
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(now, now, action, vx, vy, 0);
			surface.dispatchTouchEvent(event);
			event.recycle();
		}
		pass(0.05);
	}

	public void back() {
		activity.onBackPressed();
		pass(0.05);
	}

	public BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}
}
