/*
 * Provides a fixed 5-by-5 level to BaseFase: grid, target 10, start value 4, small elements, a
 * hint text and three hint steps, with no effect overrides. The values are constants, and
 * getTabuleiro returns the same static array every time.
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

public class Fase20 extends BaseFase {

	/**
	 * Numbers sit at even row-plus-column cells, including two 0 entries at [0][2] and [3][1].
	 */
	private static int[][] fase = 
				{ { 2, Elementos.SUM, 0, Elementos.MINUS, 3 },
	        { Elementos.SUM, 5, Elementos.MINUS, 8, Elementos.SUM },
	          { 8, Elementos.MINUS, Elementos.MASTER, Elementos.SUM, 8 },
	        { Elementos.SUM, 0, Elementos.MINUS, 9, Elementos.SUM },
	            { 4, Elementos.SUM, 4, Elementos.MINUS, 5 }
	        };
	
	@Override
	public int[][] getTabuleiro() {
		return fase;
	}

	@Override
	public int answer() {
		return 10;
	}

	@Override
	public String hint(Activity activity) {
		return activity.getString(R.string.hint20);
	}
	
	/**
	 * The second value rises from 2 to 3, then the first rises from 1 to 2.
	 */
	@Override
	public List<HintPair> getSteps() {
		List<HintPair> pairs = new ArrayList<HintPair>();
		pairs.add(new HintPair(1, 2));
		pairs.add(new HintPair(1, 3));
		pairs.add(new HintPair(2, 3));
		return pairs;
	}
	
	@Override
	public float elementSize() {
		return Elemento.ELEMENT_SIZE_SMALL;
	}
	
	@Override
	public int initValue() {
		return 4;
	}
	
	@Override
	public int numberOfMoves() {
		return 6;
	}
}
