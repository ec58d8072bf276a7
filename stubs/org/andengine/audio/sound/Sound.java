/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.audio.sound;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

public class Sound {
	private final SoundPool mSoundPool;
	private final int mSoundID;
	private final String mAssetPath;

	@SuppressWarnings("deprecation")
	Sound(final String pAssetPath, final AssetFileDescriptor pAssetFileDescriptor) {
		mAssetPath = pAssetPath;
		mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		mSoundID = mSoundPool.load(pAssetFileDescriptor, 1);
	}

	public void play() {
		mSoundPool.play(mSoundID, 1, 1, 1, 0, 1);
		Log.i("Sound", "played " + mAssetPath);
	}

	public void release() {
		mSoundPool.release();
	}
}
