/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

/**
 * Unlike AndEngine, this stub applies no transformation to touches: it hands each touch area scene
 * coordinates shifted by the area's centre, ignoring rotation and scale.
 */
public class Scene extends Entity {
	private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	private Background mBackground = new Background(new Color(0, 0, 0));
	private boolean mBackgroundEnabled = true;
	private IOnSceneTouchListener mOnSceneTouchListener;
	private Scene mParentScene, mChildScene;
	private boolean mChildSceneModalUpdate, mChildSceneModalTouch;

	public Background getBackground() {
		return mBackground;
	}

	public void setBackground(final Background pBackground) {
		mBackground = pBackground;
	}

	/**
	 * The flag is stored but changes nothing in this stub; in AndEngine it decides whether the
	 * background is drawn.
	 */
	public void setBackgroundEnabled(final boolean pEnabled) {
		mBackgroundEnabled = pEnabled;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pListener) {
		mOnSceneTouchListener = pListener;
	}

	public void registerTouchArea(final Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(final Entity pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	public boolean hasChildScene() {
		return mChildScene != null;
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		pChildScene.mParentScene = this;
		mChildScene = pChildScene;
		mChildSceneModalUpdate = pModalUpdate;
		mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() {
		mChildScene = null;
	}

	/** Closes this scene's child scene, and this scene where it is a child scene. */
	public void back() {
		clearChildScene();
		if (mParentScene != null) {
			mParentScene.clearChildScene();
			mParentScene = null;
		}
	}

	@Override protected void onManagedUpdate(final float pSecondsElapsed) {
		mBackground.onUpdate(pSecondsElapsed);
		final Scene childScene = mChildScene;
		if (childScene == null || !mChildSceneModalUpdate) {
			super.onManagedUpdate(pSecondsElapsed);
		}
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}

	/** The child scene first (only it when modal), then the touch areas, newest first, then the listener. */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Scene childScene = mChildScene;
		if (childScene != null && (childScene.onSceneTouchEvent(pSceneTouchEvent) || mChildSceneModalTouch)) {
			return true;
		}
		final float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		final ArrayList<Entity> touchAreas = new ArrayList<Entity>(mTouchAreas);
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			final Entity area = touchAreas.get(i);
			// Local coordinates treat the entity's position as its centre, whereas AndEngine
			// converts through the entity's full transformation; for example, an area at x 100
			// with width 40 touched at x 90 gets local x 90 - 100 + 20 = 10.
			if (area.contains(x, y) && area.onAreaTouched(pSceneTouchEvent, x - area.getX() + area.getWidth() / 2, y - area.getY() + area.getHeight() / 2)) {
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
