/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.entity;

public interface IEntity {
	boolean detachSelf();
}
