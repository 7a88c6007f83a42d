/*
 * Sets up a five-by-five level on the small element size, with two STONE cells and MASTER at
 * [2][2]. It overrides getSteps with a three-pair sequence and starts from an initValue of 3. The
 * answer is 10 and the limit is 6 moves.
 */
package br.com.minevik.fases.level1;

import android.app.Activity;

import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.Elementos;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.R;

import java.util.ArrayList;
import java.util.List;

public class Fase10 extends BaseFase {

    /**
     * Numbers sit where row plus column is even and SUM fills the odd cells. STONE takes the place
     * of a number at [0][2] and [3][1].
     */
    private static int[][] fase =
    {
            {1, Elementos.SUM, Elementos.STONE, Elementos.SUM, 2},
            {Elementos.SUM, 7, Elementos.SUM, 4, Elementos.SUM},
            {3, Elementos.SUM, Elementos.MASTER, Elementos.SUM, 8},
            {Elementos.SUM, Elementos.STONE, Elementos.SUM, 2, Elementos.SUM},
            {1, Elementos.SUM, 7, Elementos.SUM, 5}
    };


    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint10);
    }

    @Override
    public List<HintPair> getSteps() {
        // Builds a new list on each call, so a caller can change it without affecting later calls.
        // The third pair repeats the first, (2, 1).
        List<HintPair> steps = new ArrayList<>();
        steps.add(new HintPair(2, 1));
        steps.add(new HintPair(2, 0));
        steps.add(new HintPair(2, 1));
        return steps;
    }

    @Override
    public int answer() {
        return 10;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int initValue(){
        // Starts from 3; in this package Fase6 to Fase9 override initValue with 0 instead.
        return 3;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }


}
