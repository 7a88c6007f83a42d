/*
 * Gives BaseFase a fixed 5-by-5 level with grid, target 6, start value 8, small elements, a hint
 * text and three hint steps. It is the one level in this package that overrides getEffect and
 * getTime. getEffect hands back a new TimeEffect on each call, and getTime returns 20 beside it.
 */
package br.com.minevik.fases.level2;

import android.app.Activity;

import br.com.minevik.effects.Effect;
import br.com.minevik.effects.TimeEffect;
import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.Elementos;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.R;

import java.util.ArrayList;
import java.util.List;

public class Fase19 extends BaseFase {

	private static int[][] fase = 
				{ { 5, Elementos.MINUS, 6, Elementos.SUM, 7 },
		        { Elementos.SUM, 6, Elementos.SUM, 3, Elementos.MINUS },
		          { 1, Elementos.SUM, Elementos.MASTER, Elementos.MINUS, 1 },
		        { Elementos.MINUS, 5, Elementos.SUM, 1, Elementos.SUM },
		            { 1, Elementos.MINUS, 5, Elementos.MINUS, 7 }
	        };
	
	@Override
	public int[][] getTabuleiro() {
		return fase;
	}

	@Override
	public int answer() {
		return 6;
	}

	@Override
	public String hint(Activity activity) {
		return activity.getString(R.string.hint19);
	}
	
	@Override
	public List<HintPair> getSteps() {
		List<HintPair> pairs = new ArrayList<HintPair>();
		pairs.add(new HintPair(2, 3));
		pairs.add(new HintPair(2, 4));
		pairs.add(new HintPair(1, 4));
		return pairs;
	}
	
	/**
	 * Creates a new TimeEffect per call rather than reusing one.
	 */
	@Override
	public Effect getEffect() {
		return new TimeEffect();
	}
	
	/**
	 * Returns the constant 20; no other level shown here overrides it.
	 */
	@Override
	public int getTime() {
		return 20;
	}
	
	@Override
	public float elementSize() {
		return Elemento.ELEMENT_SIZE_SMALL;
	}
	
	@Override
	public int initValue() {
		return 8;
	}
	
	@Override
	public int numberOfMoves() {
		return 6;
	}
}
