// Stand-in for AndEngine's single-value span modifiers: interpolates one value from 'from' to 'to'.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier extends DurationEntityModifier {
	private final float mFrom;
	private final float mTo;

	protected SingleValueSpanEntityModifier(float pDuration, float pFrom, float pTo, IEntityModifierListener pListener,
			IEaseFunction pEaseFunction) {
		super(pDuration, pListener, pEaseFunction);
		mFrom = pFrom;
		mTo = pTo;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
		setValue(pItem, mFrom + (mTo - mFrom) * pPercentage);
	}

	/**
	 * Subclasses override only setValue here; AndEngine's require onSetInitialValue and
	 * onSetValue.
	 */
	protected abstract void setValue(IEntity pItem, float pValue);
}
