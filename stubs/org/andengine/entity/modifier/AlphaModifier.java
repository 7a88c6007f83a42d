// Stand-in for AndEngine's AlphaModifier: animates the entity's alpha.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Unlike AndEngine, there is no constructor taking a listener without an ease function.
 */
public class AlphaModifier extends SingleValueSpanEntityModifier {
	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		this(pDuration, pFromAlpha, pToAlpha, null, null);
	}

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha, IEaseFunction pEaseFunction) {
		this(pDuration, pFromAlpha, pToAlpha, null, pEaseFunction);
	}

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha, IEntityModifierListener pListener,
			IEaseFunction pEaseFunction) {
		super(pDuration, pFromAlpha, pToAlpha, pListener, pEaseFunction);
	}

	@Override
	protected void setValue(IEntity pItem, float pValue) {
		pItem.setAlpha(pValue);
	}
}
