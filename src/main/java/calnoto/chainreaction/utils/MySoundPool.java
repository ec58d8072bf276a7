/*
 * Loads one raw sound into its own SoundPool when built and plays it once, at full volume on both
 * sides and normal rate; ResourceManager's activity must exist before construction.
 */
package calnoto.chainreaction.utils;

import android.media.AudioManager;
import android.media.SoundPool;

/**
 * One sound from a raw resource, played through a SoundPool.
 */
public class MySoundPool {
	private final SoundPool soundPool;
	private final int soundId;

	@SuppressWarnings("deprecation")
	public MySoundPool(int maxStreams, int rawResId) {
		soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
		soundId = soundPool.load(ResourceManager.getInstance().getActivity(), rawResId, 1);
	}

	public void play() {
		soundPool.play(soundId, 1, 1, 1, 0, 1);
	}

	public void release() {
		soundPool.release();
	}
}
