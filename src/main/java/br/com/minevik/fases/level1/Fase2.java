/*
 * Sets up a three-row, five-column level with MASTER in the centre. The board, hint, answer of 5,
 * big element size and limit of 4 moves are all constants. getSteps supplies a two-pair sequence
 * and initValue is inherited from BaseFase.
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

public class Fase2 extends BaseFase {
    /**
     * Uses the same layout as Fase1, with numbers on odd row-plus-column cells and SUM on the
     * rest. Only the digits differ.
     */
    private static int[][] fase =
            {
                    {Elementos.SUM, 2, Elementos.SUM, 2, Elementos.SUM},
                    {2, Elementos.SUM, Elementos.MASTER, Elementos.SUM, 1},
                    {Elementos.SUM, 4, Elementos.SUM, 3, Elementos.SUM}
            };

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }


    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint02);
    }

    @Override
    public List<HintPair> getSteps() {
        // Returns a fresh list per call. Both pairs have 0 as their first value and 2, then 3 as
        // their second.
        List<HintPair> steps = new ArrayList<>();
        steps.add(new HintPair(0, 2));
        steps.add(new HintPair(0, 3));
        return steps;
    }

    @Override
    public int answer() {
        return 5;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_BIG;
    }


    @Override
    public int numberOfMoves() {
        // Allows 4 moves while getSteps lists 2 pairs.
        return 4;
    }

}
