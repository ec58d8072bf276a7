/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
