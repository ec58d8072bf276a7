/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/** Sizes each region from its image in the assets; a missing or unreadable image fails at once. */
public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final AssetManager pAssetManager, final String pAssetPath, final int pX, final int pY) {
		return createTiledFromAsset(pAtlas, pAssetManager, pAssetPath, pX, pY, 1, 1);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY, final int pTileColumns, final int pTileRows) {
		return createTiledFromAsset(pAtlas, pContext.getAssets(), pAssetPath, pX, pY, pTileColumns, pTileRows);
	}

	/**
	 * The atlas and the x and y position are ignored here, so a region that would not fit its
	 * atlas is not rejected as AndEngine rejects it.
	 */
	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pAtlas, final AssetManager pAssetManager, final String pAssetPath, final int pX, final int pY, final int pTileColumns, final int pTileRows) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			// An unreadable asset throws at once in this stub, where AndEngine only logs the
			// failure.
			throw new IllegalArgumentException("Cannot read asset " + sAssetBasePath + pAssetPath, e);
		}
		if (options.outWidth <= 0) {
			throw new IllegalArgumentException("Not an image: " + sAssetBasePath + pAssetPath);
		}
		return new TiledTextureRegion(options.outWidth, options.outHeight, pTileColumns, pTileRows);
	}
}
