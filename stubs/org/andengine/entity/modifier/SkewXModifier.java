// Stand-in for AndEngine's SkewXModifier: animates the entity's x skew.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Lacks AndEngine's ease-only and listener-only constructors.
 */
public class SkewXModifier extends SingleValueSpanEntityModifier {
	public SkewXModifier(float pDuration, float pFromSkewX, float pToSkewX) {
		this(pDuration, pFromSkewX, pToSkewX, null, null);
	}

	public SkewXModifier(float pDuration, float pFromSkewX, float pToSkewX, IEntityModifierListener pListener,
			IEaseFunction pEaseFunction) {
		super(pDuration, pFromSkewX, pToSkewX, pListener, pEaseFunction);
	}

	@Override
	protected void setValue(IEntity pItem, float pValue) {
		pItem.setSkewX(pValue);
	}
}
