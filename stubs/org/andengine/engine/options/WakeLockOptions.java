/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.engine.options;

public enum WakeLockOptions {
	SCREEN_ON
}
