/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.opengl.texture.region;

/** An image split into columns x rows tiles of equal size; a plain region is one tile. */
public class TiledTextureRegion implements ITiledTextureRegion {
	private final float mTileWidth, mTileHeight;
	private final int mTileCount;

	public TiledTextureRegion(final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		mTileWidth = pWidth / pTileColumns;
		mTileHeight = pHeight / pTileRows;
		mTileCount = pTileColumns * pTileRows;
	}

	@Override public float getWidth() {
		return mTileWidth;
	}

	@Override public float getHeight() {
		return mTileHeight;
	}

	@Override public int getTileCount() {
		return mTileCount;
	}
}
