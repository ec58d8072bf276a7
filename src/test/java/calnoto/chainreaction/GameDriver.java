package calnoto.chainreaction;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import calnoto.chainreaction.scenes.GridScene;
import calnoto.chainreaction.utils.BaseScene;
import calnoto.chainreaction.utils.GridInfo;
import calnoto.chainreaction.utils.Helper;
import calnoto.chainreaction.utils.SceneManager;

/**
 * Does the device's part for the tests and Play: launches the game (once a JVM, as SceneManager
 * keeps the first engine), lets time pass, taps the screen and presses back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameDriver {
	// menu buttons, on the 720 x 1280 screen with y from the top
	static final float[] NORMAL = { 360, 452 }, HARD = { 360, 614 }, PLAYERS = { 360, 768 },
			RATE = { 165, 960 }, SOUND = { 295, 960 }, NO_ADS = { 425, 960 }, SHARE = { 555, 960 },
			THEME2 = { 425, 1100 }, EXIT = { 680, 40 }, GAME_BACK = { 40, 40 },
			GAME_SOUND = { 360, 40 }, UNDO = { 680, 40 };

	protected ActivityController<ChainActivity> controller;
	protected ChainActivity activity;

	/** Launches ChainActivity as Android would; the menu shows about 6 s later. */
	protected void launch(boolean online) {
		controller = Robolectric.buildActivity(ChainActivity.class);
		setOnline(online);
		activity = controller.setup().get();
	}

	protected void launchToMenu(boolean online) {
		launch(online);
		pass(8);
	}

	@SuppressWarnings("deprecation")
	protected void setOnline(boolean online) {
		ConnectivityManager manager = (ConnectivityManager) controller.get().getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED) : null);
	}

	protected void pass(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A tap at x, y of the 720 x 1280 screen, y counted from the top. */
	protected void tap(float x, float y) {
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

	protected void tap(float[] button) {
		tap(button[0], button[1]);
	}

	/** A tap on a cell of the board, which fills the screen below the 80 high top bar. */
	protected void tapCell(int row, int col) {
		float width = 720f / Helper.COLS, height = 1200f / Helper.ROWS;
		tap(col * width + width / 2, 80 + row * height + height / 2);
	}

	protected void back() {
		for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP })
			activity.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
		pass(0.05);
	}

	protected BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	protected GridInfo cell(int row, int col) {
		return ((GridScene) scene()).getGridInfo()[row][col];
	}
}
