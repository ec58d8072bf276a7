/*
 * Runs the game inside an AndEngine layout activity and manages its ads and in-app purchases.
 * Unless the NO_ADS preference is set, onCreate sets up one ad network, AdMobAd or the StartApp
 * SDK, chosen by ChainApp.isElligibleForAdMob, and then starts InAppHandler. AndEngine calls
 * onCreateEngineOptions, onCreateEngine, onCreateResources and onCreateScene in that order. So the
 * camera built first is ready when it is handed to ResourceManager, and SceneManager's splash
 * scene becomes the first scene. The ad, banner and toast helpers post their work to the UI
 * thread, so they can be called from the game's update thread.
 */
package calnoto.chainreaction;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.banner3d.Banner3D;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;

import calnoto.chainreaction.utils.AdMobAd;
import calnoto.chainreaction.utils.InAppHandler;
import calnoto.chainreaction.utils.Prefs;
import calnoto.chainreaction.utils.ResourceManager;
import calnoto.chainreaction.utils.SceneManager;

public class ChainActivity extends LayoutGameActivity {

	private Camera camera;
	/**
	 * Stays null when ads are off or the AdMob path is taken. onResume, onPause and
	 * showFullScreenAd check for null before using it.
	 */
	public StartAppAd startAppAd;

	public Spinner spinner;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);

		// The view can only be found after super.onCreate, which sets the content view from
		// getLayoutID.
		Banner3D banner = findViewById(R.id.startAppBanner);

		// for banner ads
		if (!Prefs.readBoolean("NO_ADS")) {

			// Only one network is set up: AdMobAd on API 9 and up, and the StartApp banner and
			// interstitial otherwise.
			if (ChainApp.isElligibleForAdMob()) {
				// init ads
				AdMobAd.initAds(this);

				AdMobAd.loadBannerAd();

				// load initial advertisement
				AdMobAd.loadAds();
			} else {
				// The SDK must be initialised before a StartAppAd is created. loadAd here preloads
				// the interstitial that showFullScreenAd shows later.
				StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true);
				startAppAd = new StartAppAd(this);
				startAppAd.loadAd();
				banner.load();
				banner.showBanner();
			}
		}

		// init purchases
		InAppHandler.getInstance().init(this);

		// The purchase check is skipped once the IN_APP_CHECKED preference reads true.
		if (!Prefs.readBoolean("IN_APP_CHECKED"))
			InAppHandler.getInstance().checkPurchase();

		// StrictMode exists only from API 9, hence the level check. permitAll lifts every
		// thread-policy restriction, so disk or network work on the main thread is not flagged.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_chain;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.surface;
	}

	@Override
	public EngineOptions onCreateEngineOptions() {

		// create camera
		camera = new Camera(0.0F, 0.0F, 720.0F, 1280.0F);

		// The camera covers a fixed 720 by 1280 world. FillResolutionPolicy stretches it to fill
		// the surface whatever the screen's aspect ratio, and the first argument requests full
		// screen.
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				camera);

		// sound + wakelock
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getAudioOptions().setNeedsSound(true);

		return engineOptions;
	}

	@Override
	public Engine onCreateEngine(EngineOptions pEngineOptions) {
		// Caps engine updates at 60 per second.
		return new LimitedFPSEngine(pEngineOptions, 60);
	}

	@Override
	protected synchronized void onResume() {
		super.onResume();
		if (startAppAd != null)
			startAppAd.onResume();
		// Re-applied on every resume so the system bars are hidden again.
		switchToImmersiveMode();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (startAppAd != null)
			startAppAd.onPause();
	}

	@Override
	public void onCreateResources(
			final IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws IOException {

		// Relies on camera having been set in onCreateEngineOptions, which the engine calls
		// earlier.
		ResourceManager.prepareManager(getEngine(), this, camera,
				getVertexBufferObjectManager());

		// loaded resources
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	/**
	 * Does nothing when NO_ADS is set, or on the StartApp path when no ad object exists. After an
	 * ad is shown, the next interstitial is loaded at once so one is ready for the following call.
	 */
	public void showFullScreenAd() {
		if (!Prefs.readBoolean("NO_ADS")) {
			// check for advertisement
			if (ChainApp.isElligibleForAdMob())
				AdMobAd.showAds();
			else {
				if (startAppAd != null)
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							startAppAd.showAd();
							startAppAd.loadAd();
						}
					});
			}
		}
	}

	@Override
	public void onCreateScene(
			final IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws IOException {

		// The splash scene is created here and passed to the engine as the first scene.
		SceneManager.getInstance().createSplashScene();

		// loaded scene
		pOnCreateSceneCallback.onCreateSceneFinished(SceneManager.getInstance()
				.getCurrentScene());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		/******
		 * Handling the in-app
		 ******/
		// Pass on the activity result to the helper for handling
		switchToImmersiveMode();
		// Immersive mode is restored first. The result then goes to the purchase helper, and the
		// default handling runs only when the helper reports it did not consume the result.
		if (!InAppHandler.getInstance().iabHelper.handleActivityResult(
				requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	// Switch to immersive mode
	@SuppressLint("NewApi")
	public void switchToImmersiveMode() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Any Error from the call is swallowed, leaving the window flags as they were.
				try {
					// The sticky immersive flag lets a swipe show the bars briefly before they
					// hide again, without clearing these flags.
					getWindow()
							.getDecorView()
							.setSystemUiVisibility(
									View.SYSTEM_UI_FLAG_LAYOUT_STABLE
											| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
											| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
											| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide
																					// nav
																					// bar
											| View.SYSTEM_UI_FLAG_FULLSCREEN // hide
																				// status
																				// bar
											| View.SYSTEM_UI_FLAG_IMMERSIVE
											| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
				} catch (Error error) {
				}
			}
		});

	}

	@Override
	public void onBackPressed() {
		// super is not called, so Back never finishes the activity here; the current scene decides
		// what it does.
		SceneManager.getInstance().getCurrentScene().onBackPressed();
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws IOException {

		// populated scene
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	public void showMessage(final String message) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Concatenating with an empty string turns a null message into the text null
				// instead of failing.
				Toast.makeText(ChainActivity.this, "" + message,
						Toast.LENGTH_SHORT).show();
			}
		});
	}

	// Make banner visible
	public void showBanner() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Only the layout of the active network is shown, and nothing at all when NO_ADS
				// is set.
				if (!Prefs.readBoolean("NO_ADS")) {
					if (ChainApp.isElligibleForAdMob())
						findViewById(R.id.adMobLayout).setVisibility(
								View.VISIBLE);
					else
						findViewById(R.id.startAppLayout).setVisibility(
								View.VISIBLE);
				}
			}
		});
	}

	// Make banner gone
	public void hideBanner() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Both layouts are hidden regardless of which network or preference is active.
				findViewById(R.id.adMobLayout).setVisibility(View.GONE);

				findViewById(R.id.startAppLayout).setVisibility(View.GONE);
			}
		});
	}
}
