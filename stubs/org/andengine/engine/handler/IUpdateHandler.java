/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
