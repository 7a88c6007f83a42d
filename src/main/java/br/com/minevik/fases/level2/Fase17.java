/*
 * Supplies BaseFase with a fixed 5-by-5 level: grid, target 1, start value 7, small elements, a
 * hint text, three hint steps and two entity modifier effects, skew then shake. All values are
 * constants except the lists, which are rebuilt on each call.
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

public class Fase17 extends BaseFase {

	/**
	 * STONE takes the number cell [1][1] and the operator cells left and right of MASTER. That
	 * leaves SUM at [1][2] and [3][2] as the only operators beside MASTER.
	 */
	private static int[][] fase = 
		 { { 6, Elementos.MINUS, 4, Elementos.MINUS, 5 },
		   { Elementos.MINUS, Elementos.STONE, Elementos.SUM, 5, Elementos.MINUS },
		   { 2,  Elementos.STONE, Elementos.MASTER, Elementos.STONE , 3 },
		   { Elementos.MINUS, 9, Elementos.SUM, 7, Elementos.MINUS },
		   { 5, Elementos.MINUS, 2, Elementos.MINUS, 5 }
		 };
	
	@Override
	public int[][] getTabuleiro() {
		return fase;
	}

	@Override
	public int answer() {
		return 1;
	}

	@Override
	public String hint(Activity activity) {
		return activity.getString(R.string.hint17);
	}
	
	/**
	 * Consecutive pairs differ by one in a single value, from (1, 2) to (0, 2) to (0, 3).
	 */
	@Override
	public List<HintPair> getSteps() {
		List<HintPair> pairs = new ArrayList<HintPair>();
		pairs.add(new HintPair(1, 2));
		pairs.add(new HintPair(0, 2));
		pairs.add(new HintPair(0, 3));
		return pairs;
	}
	
	@Override
	public List<IEntityModifier> getEntModifierEffect() {
		return Arrays.asList(EntModifierEffects.skewEffect(), EntModifierEffects.shakeEffect());
	}
	
	@Override
	public int initValue() {
		return 7;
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
