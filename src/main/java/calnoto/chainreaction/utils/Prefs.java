package calnoto.chainreaction.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's saved settings. init must run first, which ChainApp does when the app starts.
 */
public class Prefs {
	private static SharedPreferences prefs;

	public static void init(Context context) {
		prefs = context.getSharedPreferences("chain_reaction", Context.MODE_PRIVATE);
	}

	// false when never written
	public static boolean readBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

	// 0 when never written
	public static int readInt(String key) {
		return readInt(key, 0);
	}

	public static int readInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public static void writeBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}

	public static void writeInt(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}
}
