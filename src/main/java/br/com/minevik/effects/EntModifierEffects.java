/*
 * Builds entity modifiers for animations, and each call returns a new instance.
 */
package br.com.minevik.effects;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.modifier.SkewXModifier;

public class EntModifierEffects {
	
	public static IEntityModifier rotationEffect() {
		return new RotationModifier(1, 0, 180);
	}
	
	public static IEntityModifier skewEffect() {
		return new SkewXModifier(1, 0, 25);
	}
	
	/**
	 * Moves x through the absolute positions 400, 418, 400, 382 and back to 400 in 0.02s steps,
	 * 0.08s per shake. It repeats that three times for 0.24s, waits 3s, then loops forever,
	 * driving the entity to x 400 wherever it was.
	 */
	public static IEntityModifier shakeEffect() {
		SequenceEntityModifier se = new SequenceEntityModifier(
				new MoveXModifier(0.02f , 400, 418),
				new MoveXModifier(0.02f , 418, 400),
				new MoveXModifier(0.02f , 400, 382),
				new MoveXModifier(0.02f , 382, 400));
		LoopEntityModifier l = new LoopEntityModifier(se, 3);
		SequenceEntityModifier se2 = new SequenceEntityModifier(l, new DelayModifier(3));
		return new LoopEntityModifier(se2);
	}
}
