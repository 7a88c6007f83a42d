/*
 * Defines a fixed 5-by-5 level for BaseFase: grid, target 18, start value 6, small elements, a
 * hint text, three hint steps and combined skew and shake effects. Each method returns a constant
 * or a newly built list, and the grid is the one static array.
 */
package br.com.minevik.fases.level2;

import android.app.Activity;

import br.com.minevik.effects.EntModifierEffects;
import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.Elementos;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;

public class Fase18 extends BaseFase {

	private static int[][] fase = 
				{ { 9, Elementos.MINUS, 0, Elementos.MINUS, 1 },
					{ Elementos.SUM, 3, Elementos.MINUS, 5, Elementos.MINUS },
					{ 6, Elementos.MINUS, Elementos.MASTER, Elementos.SUM, 8 },
					{ Elementos.SUM, 1, Elementos.MINUS, 6, Elementos.SUM },
					{ 6, Elementos.SUM, 3, Elementos.MINUS, 5 }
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
	
	/**
	 * The list keeps a duplicate: the third pair equals the first, so the first value stays 2
	 * while the second runs 3, 4, 3.
	 */
	@Override
	public List<HintPair> getSteps() {
		List<HintPair> pairs = new ArrayList<HintPair>();
		pairs.add(new HintPair(2, 3));
		pairs.add(new HintPair(2, 4));
		pairs.add(new HintPair(2, 3));
		return pairs;
	}
	
	/**
	 * A fixed-size list with skew before shake.
	 */
	@Override
	public List<IEntityModifier> getEntModifierEffect() {
		return Arrays.asList(EntModifierEffects.skewEffect(), EntModifierEffects.shakeEffect());
	}
	
	@Override
	public int initValue() {
		return 6;
	}
	
	@Override
	public float elementSize() {
		return Elemento.ELEMENT_SIZE_SMALL;
	}
	
	@Override
	public int numberOfMoves() {
		return 6;
	}
}
