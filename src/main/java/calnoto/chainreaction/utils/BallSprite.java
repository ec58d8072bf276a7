package calnoto.chainreaction.utils;

import org.andengine.entity.sprite.TiledSprite;

/**
 * The balls of one cell; the tile shows the count (tile = balls - 1).
 */
public class BallSprite extends TiledSprite {
	public BallSprite() {
		super(0, 0, ResourceManager.getInstance().dots_Region, ResourceManager
				.getInstance().getVbm());
	}
}
