/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.audio.sound;

public class SoundManager {
}
