/*
 * Hands BaseFase a fixed 5-by-5 level: the grid, target -6, start value 6, small elements, a hint
 * text and three hint steps. Every method returns a constant or a fresh list, and the grid is one
 * static array shared by all instances.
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

public class Fase13 extends BaseFase {

	/**
	 * Numbers fill the cells where row plus column is even, with MASTER at [2][2]; one STONE takes
	 * the number cell [1][3].
	 */
	private static int[][] fase = 
		 { { 5, Elementos.MINUS, 2, Elementos.MINUS, 4 },
	       { Elementos.MINUS, 1, Elementos.MINUS, Elementos.STONE, Elementos.MINUS },
		   { 1, Elementos.MINUS, Elementos.MASTER, Elementos.MINUS, 1 },
		   { Elementos.MINUS, 3, Elementos.MINUS, 5 , Elementos.MINUS },
		   { 2, Elementos.MINUS, 3, Elementos.MINUS, 3 }
        };
	
	@Override
	public int[][] getTabuleiro() {
		return fase;
	}

	@Override
	public int answer() {
		return -6;
	}

	@Override
	public String hint(Activity activity) {
		return activity.getString(R.string.hint13);
	}
	
	@Override
	public List<HintPair> getSteps() {
		List<HintPair> pairs = new ArrayList<HintPair>();
		pairs.add(new HintPair(1, 2));
		pairs.add(new HintPair(0, 2));
		pairs.add(new HintPair(0, 1));
		return pairs;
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
