/*
 * Supplies a timed 5x5 phase: getEffect returns a TimeEffect and getTime returns 20, as in Fase35.
 * The board mixes MULTIPL, SUM, MINUS and DIVISOR codes around MASTER at [2][2]. Play starts at
 * 15, and the answer of -13 is the only negative target in this level, 28 below the start value.
 */
package br.com.minevik.fases.level4;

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

public class Fase40 extends BaseFase {

    private static int[][] fase = new int[][]{
            {5, Elementos.MULTIPL, 9, Elementos.SUM, 9},
            {Elementos.MINUS, 5, Elementos.DIVISOR, 2, Elementos.MINUS},
            {8, Elementos.MULTIPL, Elementos.MASTER, Elementos.MULTIPL, 9},
            {Elementos.MINUS, 3, Elementos.SUM, 6, Elementos.SUM},
            {3, Elementos.MINUS, 1, Elementos.MULTIPL, 1}
    };

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public Effect getEffect() {
        return new TimeEffect();
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint40);
    }

    @Override
    public List<HintPair> getSteps() {
        List<HintPair> steps = new ArrayList<HintPair>();
        steps.add(new HintPair(1,2));
        steps.add(new HintPair(1,1));
        steps.add(new HintPair(1,0));
        // The pairs run along row 1 from column 2 down to column 0, each one column lower than the
        // last.
        return steps;
    }

    @Override
    public int answer() {
        // Negative, unlike every other answer in this package.
        return -13;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int getTime() {
        // The same 20 as Fase35; the two TimeEffect phases here both set this value.
        return 20;
    }

    @Override
    public int initValue() {
        return 15;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }
}
