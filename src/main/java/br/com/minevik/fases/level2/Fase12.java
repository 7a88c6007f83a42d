/*
 * Supplies a fixed level to BaseFase: a 3-by-5 grid, target 2, start value 10, big elements, a
 * hint string and two hint steps. Each getter returns a constant, except getSteps, which builds
 * its list.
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

public class Fase12 extends BaseFase {

	/**
	 * MASTER is at [1][2], and two STONE markers take the number cells [0][3] and [2][1].
	 */
	private static int[][] fase =
	        { { Elementos.MINUS, 3, Elementos.MINUS, Elementos.STONE , Elementos.MINUS },
	          { 3, Elementos.MINUS, Elementos.MASTER, Elementos.MINUS, 3 },
	          { Elementos.MINUS, Elementos.STONE, Elementos.MINUS, 5, Elementos.MINUS }
	        };
	
	@Override
	public int[][] getTabuleiro() {
		return fase;
	}

	@Override
	public int answer() {
		return 2;
	}

	@Override
	public int initValue() {
		return 10;
	}
	
	@Override
	public float elementSize() {
		return Elemento.ELEMENT_SIZE_BIG;
	}
	
	/**
	 * A new list is built on each call, so one caller's changes to it never reach another.
	 */
	@Override
	public List<HintPair> getSteps() {
		List<HintPair> pairs = new ArrayList<HintPair>();
		pairs.add(new HintPair(1, 3));
		pairs.add(new HintPair(1, 4));
		return pairs;
	}
	
	@Override
	public String hint(Activity activity) {
		return activity.getString(R.string.hint12);
	}
	
	
	@Override
	public int numberOfMoves() {
		return 4;
	}
}
