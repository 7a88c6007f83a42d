/*
 * Supplies a 5x5 phase with a BombEffect, the same effect as Fase37. Its board mixes MULTIPL,
 * MINUS, DIVISOR and SUM codes around MASTER at the centre. Its answer of 50 is the largest in
 * this level, reached from a start of 24 within 6 moves.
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

public class Fase39 extends BaseFase {

    /**
     * Values on even row-plus-column cells, codes on odd ones, MASTER only at the centre.
     */
    private static int[][] fase = new int[][]{
            {7, Elementos.MULTIPL, 4, Elementos.MULTIPL, 7},
            {Elementos.MINUS, 7, Elementos.DIVISOR, 2, Elementos.SUM},
            {6, Elementos.MULTIPL, Elementos.MASTER, Elementos.DIVISOR, 4},
            {Elementos.SUM, 4, Elementos.SUM, 7, Elementos.MULTIPL},
            {7, Elementos.MINUS, 8, Elementos.SUM, 4}
    };

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public Effect getEffect() {
        // Built anew on each call.
        return new BombEffect();
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint39);
    }

    @Override
    public List<HintPair> getSteps() {
        List<HintPair> steps = new ArrayList<HintPair>();
        steps.add(new HintPair(2,3));
        steps.add(new HintPair(2,4));
        steps.add(new HintPair(3,4));
        // Each pair lies within the 5x5 board, and the list is rebuilt on every call.
        return steps;
    }

    @Override
    public int answer() {
        return 50;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int initValue() {
        return 24;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }
}
