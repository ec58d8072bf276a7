/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		// fails with an IOException when the asset is missing
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Sound(sAssetBasePath + pAssetPath);
	}
}
