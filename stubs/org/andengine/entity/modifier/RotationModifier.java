// Stand-in for AndEngine's RotationModifier: animates the entity's rotation in degrees.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Ease-only and listener-only constructors, present in AndEngine, are missing here.
 */
public class RotationModifier extends SingleValueSpanEntityModifier {
	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		this(pDuration, pFromRotation, pToRotation, null, null);
	}

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation, IEntityModifierListener pListener,
			IEaseFunction pEaseFunction) {
		super(pDuration, pFromRotation, pToRotation, pListener, pEaseFunction);
	}

	@Override
	protected void setValue(IEntity pItem, float pValue) {
		pItem.setRotation(pValue);
	}
}
