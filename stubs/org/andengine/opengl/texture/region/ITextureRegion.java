/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
