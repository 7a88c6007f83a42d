/*
 * Supplies a 5x5 phase as constant data, with no effect override. MULTIPL fills seven of the
 * board's twelve operator cells, with MINUS, SUM and DIVISOR filling the rest around MASTER at
 * [2][2]. Play starts at 5 and targets 15 within 6 moves.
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

public class Fase38 extends BaseFase {

    private static int[][] fase = new int[][]{
            {8, Elementos.MULTIPL, 2, Elementos.MULTIPL, 7},
            {Elementos.MINUS, 8, Elementos.SUM, 2, Elementos.MULTIPL},
            {9, Elementos.MINUS, Elementos.MASTER, Elementos.DIVISOR, 2},
            {Elementos.MULTIPL, 1, Elementos.MULTIPL, 9, Elementos.SUM},
            {9, Elementos.MULTIPL, 9, Elementos.MULTIPL, 3}
    };

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint38);
    }

    @Override
    public List<HintPair> getSteps() {
        List<HintPair> steps = new ArrayList<HintPair>();
        steps.add(new HintPair(2,3));
        steps.add(new HintPair(2,4));
        steps.add(new HintPair(3,4));
        // These are the same pairs in the same order as in Fase39: (2,3), (2,4), (3,4). Each phase
        // builds its own list, so changing one leaves the other as it is.
        return steps;
    }

    @Override
    public int answer() {
        return 15;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int initValue() {
        return 5;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }
}
