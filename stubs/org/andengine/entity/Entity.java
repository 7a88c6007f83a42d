// Stand-in for AndEngine's Entity: no drawing; keeps the scene-graph state (parent, children, AnchorCenter
// position, size, rotation, scale, skew, colour, alpha, visibility, tag, z-index) and runs its update handlers,
// entity modifiers and children on each update. A child's x,y is its centre measured from the parent's
// bottom-left corner.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.adt.color.Color;

public class Entity implements IEntity {
	private IEntity mParent;
	private final List<IEntity> mChildren = new ArrayList<>();
	private final List<IEntityModifier> mModifiers = new ArrayList<>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private float mX, mY, mWidth, mHeight;
	private float mRotation, mSkewX;
	private float mScaleX = 1, mScaleY = 1;
	private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	private boolean mVisible = true;
	/**
	 * An untagged entity reports -1 here, while AndEngine's default tag is IEntity.TAG_INVALID,
	 * which is Integer.MIN_VALUE.
	 */
	private int mTag = -1;
	private int mZIndex;

	public Entity() {
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	// Scene graph

	@Override
	public IEntity getParent() {
		return mParent;
	}

	@Override
	public void setParent(IEntity pParent) {
		mParent = pParent;
	}

	@Override
	public void attachChild(IEntity pChild) {
		if (pChild.getParent() != null) {
			throw new IllegalStateException("The entity already has a parent.");
		}
		mChildren.add(pChild);
		pChild.setParent(this);
	}

	@Override
	public boolean detachChild(IEntity pChild) {
		if (mChildren.remove(pChild)) {
			pChild.setParent(null);
			return true;
		}
		return false;
	}

	@Override
	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	@Override
	public int getChildCount() {
		return mChildren.size();
	}

	@Override
	public IEntity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	@Override
	public IEntity getChildByTag(int pTag) {
		for (IEntity child : mChildren) {
			if (child.getTag() == pTag) {
				return child;
			}
		}
		return null;
	}

	/** Stable sort by z-index. */
	@Override
	public void sortChildren() {
		mChildren.sort((a, b) -> Integer.compare(a.getZIndex(), b.getZIndex()));
	}

	// Geometry

	@Override
	public float getX() {
		return mX;
	}

	@Override
	public float getY() {
		return mY;
	}

	@Override
	public void setX(float pX) {
		mX = pX;
	}

	@Override
	public void setY(float pY) {
		mY = pY;
	}

	@Override
	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	@Override
	public void setSize(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getRotation() {
		return mRotation;
	}

	/** Degrees, clockwise, around the centre. */
	@Override
	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	@Override
	public void setScale(float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	@Override
	public void setSkewX(float pSkewX) {
		mSkewX = pSkewX;
	}

	// Colour and visibility

	@Override
	public float getAlpha() {
		return mAlpha;
	}

	@Override
	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	/**
	 * Returns a new Color on each call, so changing it leaves the entity unchanged; AndEngine
	 * returns the entity's own Color object.
	 */
	@Override
	public Color getColor() {
		return new Color(mRed, mGreen, mBlue, mAlpha);
	}

	/** Copies all four components, alpha included. */
	@Override
	public void setColor(Color pColor) {
		mRed = pColor.getRed();
		mGreen = pColor.getGreen();
		mBlue = pColor.getBlue();
		mAlpha = pColor.getAlpha();
	}

	@Override
	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	@Override
	public boolean isVisible() {
		return mVisible;
	}

	@Override
	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	@Override
	public int getTag() {
		return mTag;
	}

	@Override
	public void setTag(int pTag) {
		mTag = pTag;
	}

	@Override
	public int getZIndex() {
		return mZIndex;
	}

	@Override
	public void setZIndex(int pZIndex) {
		mZIndex = pZIndex;
	}

	// Updates

	@Override
	public void registerEntityModifier(IEntityModifier pModifier) {
		mModifiers.add(pModifier);
	}

	@Override
	public boolean unregisterEntityModifier(IEntityModifier pModifier) {
		return mModifiers.remove(pModifier);
	}

	@Override
	public void registerUpdateHandler(IUpdateHandler pHandler) {
		mUpdateHandlers.add(pHandler);
	}

	@Override
	public boolean unregisterUpdateHandler(IUpdateHandler pHandler) {
		return mUpdateHandlers.remove(pHandler);
	}

	/**
	 * Update handlers, then modifiers, then children, each over a snapshot (callbacks may register or remove
	 * others); a fired TimerHandler and a finished modifier are removed.
	 */
	@Override
	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
				// A fired TimerHandler is dropped here; AndEngine keeps a non-repeating
				// TimerHandler registered after it fires.
				if (handler instanceof TimerHandler && ((TimerHandler) handler).isTimerCallbackTriggered()) {
					mUpdateHandlers.remove(handler);
				}
			}
		}
		for (IEntityModifier modifier : new ArrayList<>(mModifiers)) {
			if (mModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					mModifiers.remove(modifier);
				}
			}
		}
		for (IEntity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Scene point to this entity's own frame (origin at its bottom-left corner), through the parent chain. */
	@Override
	public float[] convertSceneCoordinatesToLocalCoordinates(float pSceneX, float pSceneY) {
		float x = pSceneX;
		float y = pSceneY;
		if (mParent != null) {
			final float[] parentLocal = mParent.convertSceneCoordinatesToLocalCoordinates(pSceneX, pSceneY);
			x = parentLocal[0];
			y = parentLocal[1];
		}
		// Skew is not applied here, though AndEngine's scene-to-local transform includes it.
		float dx = x - mX;
		float dy = y - mY;
		if (mRotation != 0) {
			final double radians = Math.toRadians(mRotation);
			final float cos = (float) Math.cos(radians);
			final float sin = (float) Math.sin(radians);
			final float rx = dx * cos - dy * sin;
			dy = dx * sin + dy * cos;
			dx = rx;
		}
		if (mScaleX != 0) {
			dx /= mScaleX;
		}
		if (mScaleY != 0) {
			dy /= mScaleY;
		}
		return new float[] { dx + mWidth / 2, dy + mHeight / 2 };
	}

	/**
	 * Does nothing here; AndEngine's dispose marks the entity disposed and throws
	 * AlreadyDisposedException on a second call.
	 */
	@Override
	public void dispose() {
	}

}
