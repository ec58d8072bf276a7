/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

/**
 * A node of the entity tree, positioned by its centre in its parent's coordinates (y grows
 * upward). Children, handlers and modifiers may change while an update runs.
 */
public class Entity implements IEntity {
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final Color mColor = new Color(1, 1, 1, 1);
	private Entity mParent;
	private float mX, mY, mWidth, mHeight, mScaleX = 1, mScaleY = 1, mRotation;
	private int mTag;
	private boolean mIgnoreUpdate, mDisposed;

	public Entity() {
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setY(final float pY) {
		mY = pY;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setSize(final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void setScale(final float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public Color getColor() {
		return mColor;
	}

	public float getAlpha() {
		return mColor.getAlpha();
	}

	public void setAlpha(final float pAlpha) {
		mColor.setAlpha(pAlpha);
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		mColor.set(pRed, pGreen, pBlue, pAlpha);
	}

	public void setColor(final Color pColor) {
		setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue(), pColor.getAlpha());
	}

	/** Takes a colour packed as 0xAARRGGBB. */
	public void setColor(final int pARGBPackedInt) {
		mColor.setARGBPackedInt(pARGBPackedInt);
	}

	public int getTag() {
		return mTag;
	}

	public void setTag(final int pTag) {
		mTag = pTag;
	}

	public boolean hasParent() {
		return mParent != null;
	}

	public void attachChild(final Entity pEntity) {
		if (pEntity.mParent != null) {
			throw new IllegalStateException("The entity already has a parent");
		}
		mChildren.add(pEntity);
		pEntity.mParent = this;
		pEntity.onAttached();
	}

	@Override public boolean detachSelf() {
		final Entity parent = mParent;
		if (parent == null) {
			return false;
		}
		parent.mChildren.remove(this);
		mParent = null;
		return true;
	}

	public void onAttached() {
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return mChildren.get(pIndex);
	}

	/** The first child with the tag, or null. */
	public Entity getChildByTag(final int pTag) {
		for (final Entity child : mChildren) {
			if (child.mTag == pTag) {
				return child;
			}
		}
		return null;
	}

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}

	public boolean isDisposed() {
		return mDisposed;
	}

	public void dispose() {
		mDisposed = true;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public final void onUpdate(final float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	/** Runs the modifiers, then the update handlers, then the children that are still attached. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (final Entity child : new ArrayList<Entity>(mChildren)) {
			if (child.mParent == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/** Hit test over the scaled bounds, for an entity placed directly on a scene. */
	public boolean contains(final float pX, final float pY) {
		return Math.abs(pX - mX) <= mWidth * Math.abs(mScaleX) / 2 && Math.abs(pY - mY) <= mHeight * Math.abs(mScaleY) / 2;
	}

	/** Called for a touch area that the touch hits; true when it handled the touch. */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
