/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.JClickListener;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** As large as its region; with a click listener it is a touch area of its scene. */
public class Sprite extends Entity {
	protected final ClickDetector mClickDetector = new ClickDetector();
	private JClickListener mClickListener;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
	}

	/** Called before drawing; this engine draws nothing. */
	protected void preDraw(final GLState pGLState, final Camera pCamera) {
	}

	/** Tags the sprite and registers it as a touch area of the scene; a click calls the listener. */
	public void setOnClickListener(final Scene pScene, final int pTag, final JClickListener pClickListener) {
		setTag(pTag);
		setOnClickListener(pScene, pClickListener);
	}

	/** A null listener unregisters the sprite. */
	public void setOnClickListener(final Scene pScene, final JClickListener pClickListener) {
		mClickListener = pClickListener;
		if (pClickListener == null) {
			pScene.unregisterTouchArea(this);
		} else {
			pScene.registerTouchArea(this);
		}
	}

	@Override public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (mClickListener == null) {
			return false;
		}
		if (mClickDetector.onTouchEvent(pSceneTouchEvent)) {
			mClickListener.onClick(this, getTag(), mClickDetector, 0, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		return true;
	}
}
