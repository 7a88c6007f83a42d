/*
 * Provides a fixed 5-by-5 level to BaseFase, with both SUM and MINUS operators on the grid. It
 * sets target 0, start value 0, small elements, a hint text and three hint steps, all as
 * constants.
 */
package br.com.minevik.fases.level2;

import android.app.Activity;

import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.Elementos;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.R;

import java.util.ArrayList;
import java.util.List;

public class Fase14 extends BaseFase {

	/**
	 * Numbers are at even row-plus-column cells and operators at odd ones, with MASTER at [2][2].
	 */
	private static int[][] fase = 
		 { { 3, Elementos.MINUS, 3, Elementos.MINUS, 3 },
		   { Elementos.SUM, 1, Elementos.SUM, 7 , Elementos.MINUS },
		   { 3, Elementos.MINUS, Elementos.MASTER, Elementos.SUM, 1 },
		   { Elementos.MINUS, 5, Elementos.MINUS, 3, Elementos.MINUS },
		   { 4, Elementos.SUM, 5, Elementos.SUM, 1 }
		 };
	
	@Override
	public int[][] getTabuleiro() {
		return fase;
	}

	@Override
	public int answer() {
		return 0;
	}

	@Override
	public String hint(Activity activity) {
		return activity.getString(R.string.hint14);
	}
	
	/**
	 * Consecutive pairs differ by one in a single value: the first stays 1 while the second goes
	 * 2, 1, 0.
	 */
	@Override
	public List<HintPair> getSteps() {
		List<HintPair> pairs = new ArrayList<HintPair>();
		pairs.add(new HintPair(1, 2));
		pairs.add(new HintPair(1, 1));
		pairs.add(new HintPair(1, 0));
		return pairs;
	}
	
	@Override
	public int numberOfMoves() {
		return 6;
	}
	
	@Override
	public float elementSize() {
		return Elemento.ELEMENT_SIZE_SMALL;
	}
	
	@Override
	public int initValue() {
		return 0;
	}
}
