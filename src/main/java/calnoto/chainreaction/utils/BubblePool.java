package calnoto.chainreaction.utils;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.util.adt.pool.GenericPool;

/**
 * Reuses the bubbles of the win dialog. A recycled bubble stops moving and is taken off.
 */
public class BubblePool extends GenericPool<TiledSprite> {
	@Override
	protected TiledSprite onAllocatePoolItem() {
		ResourceManager resManager = ResourceManager.getInstance();
		return new TiledSprite(0, 0, resManager.bubble_Region, resManager.getVbm());
	}

	@Override
	protected void onHandleRecycleItem(TiledSprite bubble) {
		bubble.clearEntityModifiers();
		bubble.detachSelf();
	}
}
