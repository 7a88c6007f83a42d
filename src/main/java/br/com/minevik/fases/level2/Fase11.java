/*
 * Defines one fixed level for BaseFase through constant return values: a 3-by-5 grid, a target, a
 * start value, an element size, a hint text and hint steps. Nothing is computed, so call order
 * does not matter.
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

public class Fase11 extends BaseFase {

	/**
	 * Numbers sit where row plus column is odd and Elementos markers fill the rest, with MASTER at
	 * the centre cell [1][2].
	 */
	private static int[][] fase =
	        { { Elementos.MINUS, 5, Elementos.MINUS,  3, Elementos.MINUS },
	          { 2,  Elementos.MINUS, Elementos.MASTER, Elementos.MINUS, 2 },
	          { Elementos.MINUS, 1, Elementos.MINUS , 3, Elementos.MINUS }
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
	public int initValue() {
		return 8;
	}
	
	@Override
	public float elementSize() {
		return Elemento.ELEMENT_SIZE_BIG;
	}
	
	@Override
	public String hint(Activity activity) {
		return activity.getString(R.string.hint11);
	}
	
	
	@Override
	public List<HintPair> getSteps() {
		List<HintPair> pairs = new ArrayList<HintPair>();
		pairs.add(new HintPair(1, 3));
		pairs.add(new HintPair(0, 3));
		return pairs;
	}

	@Override
	public int numberOfMoves() {
		return 4;
	}
}
