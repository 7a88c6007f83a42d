/*
 * Supplies one 5x5 puzzle phase as constant data through BaseFase overrides, with SUM and DIVISOR
 * as the only operator codes on its board. It starts at 10, targets 7, allows 6 moves and lists
 * three hint pairs. getEffect is not overridden here, so it stays as BaseFase defines it.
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

public class Fase32 extends BaseFase {

    /**
     * Positive values fill cells where row plus column is even, except the centre, which holds
     * MASTER; the negative codes fill the odd cells.
     */
    private static int[][] fase = new int[][]{
            {3, Elementos.SUM, 3, Elementos.SUM, 2},
            {Elementos.SUM, 3, Elementos.DIVISOR, 3, Elementos.SUM},
            {5, Elementos.DIVISOR, Elementos.MASTER, Elementos.DIVISOR, 2},
            {Elementos.SUM, 5, Elementos.DIVISOR, 4, Elementos.SUM},
            {4, Elementos.SUM, 3, Elementos.SUM, 3}
    };

    @Override
    public int[][] getTabuleiro() {
        // The same static array goes to every caller, so a change made through it lasts for every
        // later use of Fase32.
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint32);
    }

    @Override
    public List<HintPair> getSteps() {
        List<HintPair> steps = new ArrayList<HintPair>();
        steps.add(new HintPair(2,3));
        steps.add(new HintPair(1,3));
        steps.add(new HintPair(1,4));
        return steps;
    }

    @Override
    public int answer() {
        return 7;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int initValue() {
        return 10;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }
}
