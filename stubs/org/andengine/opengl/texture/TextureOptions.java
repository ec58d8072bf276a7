/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
}
