package calnoto.chainreaction.utils;

import org.andengine.util.adt.pool.GenericPool;

/**
 * Reuses the balls of the board. A recycled ball is taken off the board.
 */
public class BallPool extends GenericPool<BallSprite> {
	@Override
	protected BallSprite onAllocatePoolItem() {
		return new BallSprite();
	}

	@Override
	protected void onHandleRecycleItem(BallSprite ball) {
		ball.detachSelf();
	}
}
