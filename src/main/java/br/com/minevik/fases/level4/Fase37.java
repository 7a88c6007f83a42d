/*
 * Supplies a 5x5 phase with a BombEffect, and its board mixes MINUS, MULTIPL, SUM and DIVISOR
 * codes around MASTER at [2][2]. Play starts at 6 and targets 11 within 6 moves. Its hint pairs
 * stay in row 2, using only columns 1 and 0.
 */
package br.com.minevik.fases.level4;

import android.app.Activity;

import br.com.minevik.effects.BombEffect;
import br.com.minevik.effects.Effect;
import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.Elementos;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.R;

import java.util.ArrayList;
import java.util.List;

public class Fase37 extends BaseFase {

    /**
     * Same layout rule as the other 5x5 boards: values on even row-plus-column cells, MASTER at the
     * centre.
     */
    private static int[][] fase = new int[][]{
            {3, Elementos.MINUS, 9, Elementos.MULTIPL, 9},
            {Elementos.SUM, 2, Elementos.SUM, 4, Elementos.MINUS},
            {2, Elementos.MINUS, Elementos.MASTER, Elementos.SUM, 8},
            {Elementos.MINUS, 4, Elementos.DIVISOR, 2, Elementos.MINUS},
            {2, Elementos.SUM, 5, Elementos.DIVISOR, 2}
    };

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public Effect getEffect() {
        // A new BombEffect on each call, as with the other effect overrides in this package.
        return new BombEffect();
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint37);
    }

    @Override
    public List<HintPair> getSteps() {
        List<HintPair> steps = new ArrayList<HintPair>();
        steps.add(new HintPair(2,1));
        // (2,1) comes both before and after (2,0), and all three pairs keep row index 2.
        steps.add(new HintPair(2,0));
        steps.add(new HintPair(2,1));
        return steps;
    }

    @Override
    public int answer() {
        return 11;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int initValue() {
        return 6;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }
}
