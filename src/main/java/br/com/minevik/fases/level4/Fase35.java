/*
 * Supplies a timed 5x5 phase. Numbers sit on even row-plus-column cells, MULTIPL, SUM, DIVISOR and
 * MINUS codes sit on the odd ones, and MASTER is at the centre. getTime is overridden alongside a
 * TimeEffect, as in Fase40. Play starts at 3 and targets 8 within 6 moves.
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

public class Fase35 extends BaseFase {

    private static int[][] fase = new int[][]{
            {9, Elementos.MULTIPL, 2, Elementos.SUM, 9},
            {Elementos.DIVISOR, 3, Elementos.DIVISOR, 7, Elementos.MULTIPL},
            {6, Elementos.SUM, Elementos.MASTER, Elementos.MULTIPL, 5},
            {Elementos.SUM, 1, Elementos.MINUS, 4, Elementos.SUM},
            {3, Elementos.MINUS, 6, Elementos.MULTIPL, 5}
    };

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public Effect getEffect() {
        // A new TimeEffect is built on each call.
        return new TimeEffect();
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint35);
    }

    @Override
    public List<HintPair> getSteps() {
        List<HintPair> steps = new ArrayList<HintPair>();
        steps.add(new HintPair(2,3));
        steps.add(new HintPair(1,3));
        steps.add(new HintPair(1,2));
        return steps;
    }

    @Override
    public int answer() {
        return 8;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int getTime() {
        // 20 is the only time value set in this package, and phases without a TimeEffect do not
        // override getTime.
        return 20;
    }

    @Override
    public int initValue() {
        return 3;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }
}
