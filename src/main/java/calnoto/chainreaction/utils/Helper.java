package calnoto.chainreaction.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.andengine.util.adt.color.Color;

/**
 * Game state shared by the scenes: the board size, whose turn it is, the player count and the
 * background colour.
 */
public class Helper {
	public static int ROWS = 10, COLS = 6;
	public static int CURRENT_PLAYER = 0;
	public static int TOTAL_PLAYERS = 1;

	// background colours; the saved THEME_IND picks one
	public static final Color[] THEMES = { new Color(0.13f, 0.13f, 0.13f),
			new Color(0.05f, 0.18f, 0.28f) };
	public static Color APP_BGCOLOR = THEMES[0];

	@SuppressWarnings("deprecation")
	public static boolean isConnectedToInternet(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
