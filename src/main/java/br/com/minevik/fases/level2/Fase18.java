package br.com.minevik.fases.level2;

import android.app.Activity;

import br.com.minevik.effects.EntModifierEffects;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;

public class Fase18 extends BaseFase {

	/**
	 * Static 5x5 grid returned by reference, so writes through getTabuleiro persist.
	 */
	private static int[][] fase = 
				{ { 9, -1004, 0, -1004, 1 },
					{ -1002, 3, -1004, 5, -1004 },
					{ 6, -1004, -1000, -1002, 8 },
					{ -1002, 1, -1004, 6, -1002 },
					{ 6, -1002, 3, -1004, 5 }
	        };
	
	@Override
	public int[][] getTabuleiro() {
		return fase;
	}

	@Override
	public int answer() {
		return 18;
	}

	@Override
	public String hint(Activity activity) {
		return activity.getString(R.string.hint18);
	}
	
	@Override
	public List<HintPair> getSteps() {
		List<HintPair> pairs = new ArrayList<HintPair>();
		pairs.add(new HintPair(2, 3));
		pairs.add(new HintPair(2, 4));
		// (2, 3) appears twice, first and last; ArrayList keeps both entries and their order.
		pairs.add(new HintPair(2, 3));
		return pairs;
	}
	
	@Override
	public List<IEntityModifier> getEntModifierEffect() {
		// Skew then shake, in a fixed-size list; add or remove throws.
		return Arrays.asList(EntModifierEffects.skewEffect(), EntModifierEffects.shakeEffect());
	}
	
	@Override
	public int initValue() {
		return 6;
	}
	
	@Override
	public float elementSize() {
		return 55;
	}
	
	@Override
	public int numberOfMoves() {
		return 6;
	}
}
