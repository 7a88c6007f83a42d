/*
 * Supplies one puzzle phase as fixed data through BaseFase overrides. The board is three rows of
 * five, DIVISOR is its only operator code, and play starts at 30, targets 3 and allows 4 moves.
 * The methods share only the static board and can be called in any order.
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

public class Fase31 extends BaseFase {

    /**
     * Only three rows of five, where the other boards in this set are 5x5; MASTER appears once, at
     * the centre.
     */
    private static int[][] fase = new int[][]{
            {Elementos.DIVISOR, 8, Elementos.DIVISOR, 2, Elementos.DIVISOR},
            {2, Elementos.DIVISOR, Elementos.MASTER, Elementos.DIVISOR, 5},
            {Elementos.DIVISOR, 1, Elementos.DIVISOR, 4, Elementos.DIVISOR}
    };

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint31);
    }

    @Override
    public List<HintPair> getSteps() {
        List<HintPair> steps = new ArrayList<HintPair>();
        // Both pairs lie inside the three rows and five columns of fase, and the list is rebuilt
        // on every call.
        steps.add(new HintPair(1,3));
        steps.add(new HintPair(1,4));
        return steps;
    }

    @Override
    public int answer() {
        return 3;
    }

    @Override
    public float elementSize() {
        // BIG here, where every 5x5 phase in this package returns SMALL.
        return Elemento.ELEMENT_SIZE_BIG;
    }

    @Override
    public int initValue() {
        return 30;
    }

    @Override
    public int numberOfMoves() {
        return 4;
    }
}
