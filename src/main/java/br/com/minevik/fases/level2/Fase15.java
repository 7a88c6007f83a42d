/*
 * Defines a fixed 5-by-5 level for BaseFase: grid, target -4, start value 0, small elements, a
 * hint text and three hint steps. It also overrides getEntModifierEffect to hand back a shake
 * effect built by EntModifierEffects. The getters are independent of each other.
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

public class Fase15 extends BaseFase {

	/**
	 * Row 2 has only MINUS on both sides of MASTER, while the other operator cells mix SUM and
	 * MINUS.
	 */
	private static int[][] fase = 
				{ { 1, Elementos.SUM, 5, Elementos.SUM, 3 },
	        { Elementos.SUM, 7, Elementos.MINUS, 3, Elementos.SUM },
	          { 3, Elementos.MINUS, Elementos.MASTER, Elementos.MINUS, 3 },
	        { Elementos.SUM, 8, Elementos.MINUS, 5, Elementos.SUM },
	            { 3, Elementos.SUM, 5, Elementos.SUM, 1 }
	        };
	
	@Override
	public int[][] getTabuleiro() {
		return fase;
	}

	@Override
	public int answer() {
		return -4;
	}

	@Override
	public String hint(Activity activity) {
		return activity.getString(R.string.hint15);
	}
	
	@Override
	public List<HintPair> getSteps() {
		List<HintPair> pairs = new ArrayList<HintPair>();
		pairs.add(new HintPair(2, 1));
		pairs.add(new HintPair(2, 0));
		pairs.add(new HintPair(1, 0));
		return pairs;
	}
	
	
	@Override
	public float elementSize() {
		return Elemento.ELEMENT_SIZE_SMALL;
	}
	
	@Override
	public int initValue() {
		return 0;
	}
	
	/**
	 * Arrays.asList gives a fixed-size list, so callers cannot add effects to it or remove them.
	 */
	@Override
	public List<IEntityModifier> getEntModifierEffect() {
		return Arrays.asList(EntModifierEffects.shakeEffect());
	}
	
	@Override
	public int numberOfMoves() {
		return 6;
	}
}
