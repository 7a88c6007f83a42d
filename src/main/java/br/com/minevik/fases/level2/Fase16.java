/*
 * Describes a fixed 5-by-5 level for BaseFase: grid, target 11, start value 6, small elements, a
 * hint text, three hint steps and a skew effect from EntModifierEffects. Every method returns a
 * constant, a new list or the shared static grid.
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

public class Fase16 extends BaseFase {

	/**
	 * The four operator cells touching MASTER, [1][2], [3][2], [2][1] and [2][3], are MINUS, and
	 * every operator cell on the outer ring is SUM.
	 */
	private static int[][] fase = 
				{ { 3, Elementos.SUM, 3, Elementos.SUM, 6 },
	        { Elementos.SUM, 7, Elementos.MINUS, 6, Elementos.SUM },
	          { 4, Elementos.MINUS, Elementos.MASTER, Elementos.MINUS, 2 },
	        { Elementos.SUM, 4, Elementos.MINUS, 6, Elementos.SUM },
	            { 2, Elementos.SUM, 2, Elementos.SUM, 4 }
	        };
	
	@Override
	public int[][] getTabuleiro() {
		return fase;
	}

	@Override
	public int answer() {
		return 11;
	}

	@Override
	public String hint(Activity activity) {
		return activity.getString(R.string.hint16);
	}
	
	@Override
	public List<HintPair> getSteps() {
		List<HintPair> pairs = new ArrayList<HintPair>();
		pairs.add(new HintPair(1, 2));
		pairs.add(new HintPair(0, 2));
		pairs.add(new HintPair(0, 3));
		return pairs;
	}
	
	/**
	 * A one-element, fixed-size list from Arrays.asList.
	 */
	@Override
	public List<IEntityModifier> getEntModifierEffect() {
		return Arrays.asList(EntModifierEffects.skewEffect());
	}
	
	@Override
	public float elementSize() {
		return Elemento.ELEMENT_SIZE_SMALL;
	}
	
	@Override
	public int initValue() {
		return 6;
	}
	
	@Override
	public int numberOfMoves() {
		return 6;
	}
}
