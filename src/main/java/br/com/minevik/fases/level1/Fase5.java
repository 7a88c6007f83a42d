/*
 * Sets up a five-by-five level with MASTER at [2][2], the small element size, an answer of 10 and
 * a limit of 6 moves. getSteps returns three pairs. initValue is not overridden, so BaseFase's
 * starting value applies.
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

public class Fase5 extends BaseFase {

    /**
     * Numbers sit where row plus column is even and SUM on the odd cells. The 11 at [1][1] is the
     * only two-digit value on any board in this package.
     */
    private static int[][] fase =
            {
                    {5, Elementos.SUM, 3, Elementos.SUM, 5},
                    {Elementos.SUM, 11, Elementos.SUM, 1, Elementos.SUM},
                    {2, Elementos.SUM, Elementos.MASTER, Elementos.SUM, 9},
                    {Elementos.SUM, 5, Elementos.SUM, 3, Elementos.SUM},
                    {1, Elementos.SUM, 7, Elementos.SUM, 1}
            };


    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint05);
    }

    @Override
    public List<HintPair> getSteps() {
        // Builds a fresh list each call. The pairs are (2, 3), (3, 3) and (3, 2), so each one
        // changes a single value from the one before.
        List<HintPair> steps = new ArrayList<>();
        steps.add(new HintPair(2, 3));
        steps.add(new HintPair(3, 3));
        steps.add(new HintPair(3, 2));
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
    public int numberOfMoves() {
        return 6;
    }

}
