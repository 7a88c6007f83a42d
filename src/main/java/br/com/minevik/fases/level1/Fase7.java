/*
 * Sets up a three-row, five-column level in which two STONE cells flank MASTER. It has the big
 * element size, an answer of 7, a starting value of 0 and a limit of 4 moves. getSteps returns
 * three pairs, one more than Fase2 and Fase3 list under the same move limit.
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

public class Fase7 extends BaseFase {

    /**
     * STONE sits at [1][1] and [1][3], the cells where the other three-row boards here place SUM.
     * The numbers stay on the odd row-plus-column cells.
     */
    private static int[][] fase =
            {
                    {Elementos.SUM, 4, Elementos.SUM, 7, Elementos.SUM},
                    {5, Elementos.STONE, Elementos.MASTER, Elementos.STONE, 1},
                    {Elementos.SUM, 2, Elementos.SUM, 2, Elementos.SUM}
            };


    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint07);
    }

    @Override
    public List<HintPair> getSteps() {
        // Fresh list on each call. The first value stays at 2 while the second counts down 2, 1,
        // 0.
        List<HintPair> steps = new ArrayList<>();
        steps.add(new HintPair(2, 2));
        steps.add(new HintPair(2, 1));
        steps.add(new HintPair(2, 0));
        return steps;
    }

    @Override
    public int answer() {
        return 7;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_BIG;
    }

    @Override
    public int initValue(){
        return 0;
    }

    @Override
    public int numberOfMoves() {
        // Allows 4 moves against the 3 pairs listed in getSteps.
        return 4;
    }

}
