/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** A scene on the camera, drawn over the engine's scene. */
public class HUD extends Scene {
}
