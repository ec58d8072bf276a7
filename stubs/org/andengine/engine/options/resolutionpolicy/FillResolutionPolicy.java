/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.engine.options.resolutionpolicy;

/** The camera fills the whole surface view. */
public class FillResolutionPolicy {
}
