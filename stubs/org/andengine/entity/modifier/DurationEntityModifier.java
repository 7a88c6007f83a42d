// Stand-in for AndEngine's duration-based modifiers: runs for a fixed time and sets the eased progress
// (linear without an ease function) on the entity; the last update sets the final value.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class DurationEntityModifier extends EntityModifier {
	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;

	protected DurationEntityModifier(float pDuration, IEntityModifierListener pListener, IEaseFunction pEaseFunction) {
		super(pListener);
		mDuration = pDuration;
		mEaseFunction = pEaseFunction;
	}

	@Override
	protected float onAdvance(float pSecondsElapsed, IEntity pItem) {
		final float remaining = Math.max(0, mDuration - mSecondsElapsed);
		final float used;
		if (pSecondsElapsed >= remaining) {
			used = remaining;
			mSecondsElapsed = mDuration;
		} else {
			used = pSecondsElapsed;
			mSecondsElapsed += pSecondsElapsed;
		}
		final float percentage;
		if (mSecondsElapsed >= mDuration) {
			percentage = 1;
		} else if (mEaseFunction != null) {
			percentage = mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		} else {
			percentage = mSecondsElapsed / mDuration;
		}
		onSetValue(pItem, percentage);
		return used;
	}

	@Override
	protected boolean isDone() {
		return mSecondsElapsed >= mDuration;
	}

	@Override
	protected void onReset() {
		mSecondsElapsed = 0;
	}

	protected abstract void onSetValue(IEntity pItem, float pPercentage);
}
