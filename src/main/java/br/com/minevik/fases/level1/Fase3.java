/*
 * Sets up a three-row, five-column level with MASTER in the centre. The board, hint, answer of 9,
 * big element size and limit of 4 moves are all constants. The two-pair step list is rebuilt on
 * each call, and initValue is inherited from BaseFase.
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

public class Fase3 extends BaseFase {
    /**
     * Numbers occupy the odd row-plus-column cells, here 7, 2, 1, 6, 4 and 4, with SUM everywhere
     * else except MASTER at [1][2].
     */
    private static int[][] fase =
            {
                    {Elementos.SUM, 7, Elementos.SUM, 2, Elementos.SUM},
                    {1, Elementos.SUM, Elementos.MASTER, Elementos.SUM, 6},
                    {Elementos.SUM, 4, Elementos.SUM, 4, Elementos.SUM}
            };

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }


    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint03);
    }

    @Override
    public List<HintPair> getSteps() {
        // Creates a new list each time. It holds (1, 3) then (0, 3), whose first values stay
        // within the board's three rows.
        List<HintPair> steps = new ArrayList<>();
        steps.add(new HintPair(1, 3));
        steps.add(new HintPair(0, 3));
        return steps;
    }

    @Override
    public int answer() {
        return 9;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_BIG;
    }


    @Override
    public int numberOfMoves() {
        return 4;
    }

}
