package calnoto.chainreaction;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;

import calnoto.chainreaction.utils.Helper;
import calnoto.chainreaction.utils.Prefs;

public class ChainApp extends Application {

	// the application object to be used in whole app
	@Override
	public void onCreate() {
		super.onCreate();

		// app prefs
		Prefs.init(this);
		// selected bgcolor initialization
		Helper.APP_BGCOLOR = Helper.THEMES[Prefs
				.readInt("THEME_IND")];

	}
	
	@SuppressLint("NewApi")
	public static boolean isElligibleForAdMob() {
		// True on API 9 and above. Below that, the other ad path is used.
		return Build.VERSION.SDK_INT >= 9;
	}
}
