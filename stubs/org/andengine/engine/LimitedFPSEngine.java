/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
	public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		super(pEngineOptions);
		mFrameMillis = 1000 / pFramesPerSecond;
	}
}
