/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Steps through its tiles as the engine updates it. */
public class AnimatedSprite extends TiledSprite {
	private long mFrameDurationMillis;
	private boolean mLoop, mAnimationRunning;
	private float mSecondsElapsed;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop, final IAnimationListener pAnimationListener) {
		mFrameDurationMillis = pFrameDurationEach;
		mLoop = pLoop;
		mAnimationListener = pAnimationListener;
		mSecondsElapsed = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(0);
		// The listener is called without a null check, so a null listener throws here, whereas
		// AndEngine accepts animating without a listener.
		pAnimationListener.onAnimationStarted(this, pLoop ? -1 : 1);
	}

	@Override protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!mAnimationRunning) {
			return;
		}
		mSecondsElapsed += pSecondsElapsed;
		int frame = (int) (mSecondsElapsed * 1000 / mFrameDurationMillis);
		if (frame >= getTileCount()) {
			if (!mLoop) {
				mAnimationRunning = false;
				mAnimationListener.onAnimationFinished(this);
				return;
			}
			// Remaining and initial loop counts are always passed as -1 here, not the counts
			// AndEngine tracks.
			mAnimationListener.onAnimationLoopFinished(this, -1, -1);
			frame %= getTileCount();
		}
		final int oldFrame = getCurrentTileIndex();
		if (frame != oldFrame) {
			setCurrentTileIndex(frame);
			mAnimationListener.onAnimationFrameChanged(this, oldFrame, frame);
		}
	}

	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
