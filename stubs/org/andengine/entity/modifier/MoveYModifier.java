// Stand-in for AndEngine's MoveYModifier: animates the entity's y.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * No listener-only constructor here, unlike AndEngine's MoveYModifier.
 */
public class MoveYModifier extends SingleValueSpanEntityModifier {
	public MoveYModifier(float pDuration, float pFromY, float pToY) {
		this(pDuration, pFromY, pToY, null, null);
	}

	public MoveYModifier(float pDuration, float pFromY, float pToY, IEaseFunction pEaseFunction) {
		this(pDuration, pFromY, pToY, null, pEaseFunction);
	}

	public MoveYModifier(float pDuration, float pFromY, float pToY, IEntityModifierListener pListener,
			IEaseFunction pEaseFunction) {
		super(pDuration, pFromY, pToY, pListener, pEaseFunction);
	}

	@Override
	protected void setValue(IEntity pItem, float pValue) {
		pItem.setY(pValue);
	}
}
