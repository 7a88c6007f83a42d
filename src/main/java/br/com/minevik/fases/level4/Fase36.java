/*
 * Supplies a 5x5 phase with a MirrorEffect, the same effect Fase33 uses, and the same three-pair
 * hint list: (2,3), (2,4), then (2,3) again. Its board mixes MULTIPL, DIVISOR, MINUS and SUM
 * codes. Play starts at 8 and targets 3 within 6 moves.
 */
package br.com.minevik.fases.level4;

import android.app.Activity;

import br.com.minevik.effects.Effect;
import br.com.minevik.effects.MirrorEffect;
import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.Elementos;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.R;

import java.util.ArrayList;
import java.util.List;

public class Fase36 extends BaseFase {

    /**
     * Values on even row-plus-column cells, codes on odd ones, MASTER only at the centre.
     */
    private static int[][] fase = new int[][]{
            {2, Elementos.MULTIPL, 8, Elementos.DIVISOR, 8},
            {Elementos.MINUS, 9, Elementos.MULTIPL, 4, Elementos.SUM},
            {9, Elementos.DIVISOR, Elementos.MASTER, Elementos.SUM, 1},
            {Elementos.SUM, 4, Elementos.DIVISOR, 2, Elementos.MULTIPL},
            {2, Elementos.MINUS, 8, Elementos.MINUS, 4}
    };

    @Override
    public int[][] getTabuleiro() {
        // Hands out the shared static array itself, not a copy.
        return fase;
    }

    @Override
    public Effect getEffect() {
        // A fresh effect object on each call, so every caller gets its own instance.
        return new MirrorEffect();
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint36);
    }

    @Override
    public List<HintPair> getSteps() {
        List<HintPair> steps = new ArrayList<HintPair>();
        steps.add(new HintPair(2,3));
        steps.add(new HintPair(2,4));
        // Repeats the first pair, so the list holds three entries but only two distinct pairs.
        steps.add(new HintPair(2,3));
        return steps;
    }

    @Override
    public int answer() {
        return 3;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int initValue() {
        return 8;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }
}
