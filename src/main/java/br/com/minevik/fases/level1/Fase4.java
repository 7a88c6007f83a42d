/*
 * Sets up a three-row, five-column level with MASTER in the centre. It returns a constant board,
 * hint, answer of 10 and big element size. The move limit rises to 6, and getSteps lists three
 * pairs. initValue is inherited from BaseFase.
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

public class Fase4 extends BaseFase {
    /**
     * Keeps the three-row pattern: numbers on odd row-plus-column cells, SUM on even ones and
     * MASTER at [1][2].
     */
    private static int[][] fase =
            {
                    {Elementos.SUM, 6, Elementos.SUM, 4, Elementos.SUM},
                    {1, Elementos.SUM, Elementos.MASTER, Elementos.SUM, 5},
                    {Elementos.SUM, 1, Elementos.SUM, 3, Elementos.SUM}
            };

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }


    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint04);
    }

    @Override
    public List<HintPair> getSteps() {
        // Returns a new list per call. The sequence leaves (1, 3), visits (0, 3), then comes back
        // to (1, 3); it matches Fase8's sequence.
        List<HintPair> steps = new ArrayList<>();
        steps.add(new HintPair(1, 3));
        steps.add(new HintPair(0, 3));
        steps.add(new HintPair(1, 3));
        return steps;
    }

    @Override
    public int answer() {
        return 10;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_BIG;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }


}
