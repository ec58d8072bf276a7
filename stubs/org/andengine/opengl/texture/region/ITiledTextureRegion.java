/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.opengl.texture.region;

/** Width and height are those of one tile. */
public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
