/*
 * Supplies a 5x5 phase that returns a MirrorEffect, with only SUM and DIVISOR codes between its
 * numbers. Its data start at 18 and target 13 within 6 moves. The hint list has three pairs, one
 * of them repeated.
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

public class Fase33 extends BaseFase {

    /**
     * Same layout rule as the other 5x5 boards: values on even row-plus-column cells, MASTER at the
     * centre.
     */
    private static int[][] fase = new int[][]{
            {3, Elementos.SUM, 2, Elementos.SUM, 2},
            {Elementos.DIVISOR, 7, Elementos.DIVISOR, 5, Elementos.DIVISOR},
            {1, Elementos.SUM, Elementos.MASTER, Elementos.SUM, 4},
            {Elementos.DIVISOR, 2, Elementos.DIVISOR, 7, Elementos.DIVISOR},
            {3, Elementos.SUM, 6, Elementos.SUM, 3}
    };

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public Effect getEffect() {
        // A new MirrorEffect is built on every call, so no effect object is shared between calls
        // or instances.
        return new MirrorEffect();
    }

    @Override
    public String hint(Activity activity) {
        // Looked up through the Activity when called, so the text follows the app's current
        // resources.
        return activity.getString(R.string.hint33);
    }

    @Override
    public List<HintPair> getSteps() {
        List<HintPair> steps = new ArrayList<HintPair>();
        steps.add(new HintPair(2,3));
        steps.add(new HintPair(2,4));
        // (2,3) comes both first and last; the ArrayList keeps that order and the repeat, and a
        // fresh list is made on each call.
        steps.add(new HintPair(2,3));
        return steps;
    }

    @Override
    public int answer() {
        return 13;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int initValue() {
        return 18;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }
}
