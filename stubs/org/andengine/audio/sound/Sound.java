/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.audio.sound;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

public class Sound {
	private final SoundPool mSoundPool;
	private final int mSoundID;

	@SuppressWarnings("deprecation")
	Sound(final AssetFileDescriptor pAssetFileDescriptor) {
		mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		mSoundID = mSoundPool.load(pAssetFileDescriptor, 1);
	}

	public void play() {
		mSoundPool.play(mSoundID, 1, 1, 1, 0, 1);
	}

	public void release() {
		mSoundPool.release();
	}
}
