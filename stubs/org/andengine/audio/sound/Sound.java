/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.audio.sound;

import android.util.Log;

/** Plays nothing aloud: each play is logged under the tag "Sound". */
public class Sound {
	private final String mAssetPath;
	private boolean mReleased;

	Sound(final String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() {
		if (!mReleased) {
			Log.i("Sound", "played " + mAssetPath);
		}
	}

	public void release() {
		mReleased = true;
	}
}
