/*
 * Supplies a 5x5 phase as constant data, with no effect override. Numbers sit on cells whose row
 * plus column is even, DIVISOR, MINUS and SUM codes sit on the odd ones, and MASTER is at [2][2].
 * Play starts at 35 and targets 12 within 6 moves.
 */
package br.com.minevik.fases.level4;

import android.app.Activity;

import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.Elementos;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.R;

import java.util.ArrayList;
import java.util.List;

public class Fase34 extends BaseFase {

    private static int[][] fase = new int[][]{
            {2, Elementos.DIVISOR, 7, Elementos.DIVISOR, 3},
            {Elementos.MINUS, 5, Elementos.SUM, 4, Elementos.SUM},
            {8, Elementos.MINUS, Elementos.MASTER, Elementos.MINUS, 3},
            {Elementos.SUM, 4, Elementos.MINUS, 5, Elementos.DIVISOR},
            {2, Elementos.DIVISOR, 7, Elementos.SUM, 2}
    };

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint34);
    }

    @Override
    public List<HintPair> getSteps() {
        List<HintPair> steps = new ArrayList<HintPair>();
        steps.add(new HintPair(2,3));
        steps.add(new HintPair(2,4));
        // The three pairs (2,3), (2,4) and (1,4) all lie within the 5x5 bounds, and each shares a
        // row or a column with the pair before it.
        steps.add(new HintPair(1,4));
        return steps;
    }

    @Override
    public int answer() {
        return 12;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int initValue() {
        return 35;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }
}
