/*
 * Sets up a five-by-five level with MASTER at [2][2] and no STONE cells. It uses the small element
 * size, an answer of 13, a starting value of 0 and a limit of 6 moves. The three-pair step list is
 * rebuilt on each call.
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

public class Fase6 extends BaseFase {

    /**
     * Numbers fill the even row-plus-column cells and SUM the odd ones. The rows and columns
     * around MASTER hold values from 1 to 8.
     */
    private static int[][] fase =
            {
                    {5, Elementos.SUM, 3, Elementos.SUM, 7},
                    {Elementos.SUM, 1, Elementos.SUM, 2, Elementos.SUM},
                    {8, Elementos.SUM, Elementos.MASTER, Elementos.SUM, 3},
                    {Elementos.SUM, 1, Elementos.SUM, 1, Elementos.SUM},
                    {5, Elementos.SUM, 3, Elementos.SUM, 5}
            };


    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint06);
    }

    @Override
    public List<HintPair> getSteps() {
        // Returns a new list each call. The sequence goes out from (2, 3) to (2, 4) and back to
        // (2, 3), keeping the first value at 2.
        List<HintPair> steps = new ArrayList<>();
        steps.add(new HintPair(2, 3));
        steps.add(new HintPair(2, 4));
        steps.add(new HintPair(2, 3));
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
    public int initValue(){
        // Overrides initValue with 0 explicitly rather than relying on BaseFase's default.
        return 0;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }

}
