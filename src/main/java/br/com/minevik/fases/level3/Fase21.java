/*
 * Supplies the fixed data for one puzzle: a three-by-five board of digits and multiplication
 * operators, a hint text, two hint steps, and a start value of 1 with four moves toward a target
 * of 6. Each override returns a constant or newly built data, so the BaseFase caller may invoke
 * them in any order.
 */
package br.com.minevik.fases.level3;

import android.app.Activity;

import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.Elementos;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.R;

import java.util.ArrayList;
import java.util.List;

/**
 * On this board digits sit where row plus column is odd, and every other cell holds MULTIPL or
 * MASTER.
 */
public class Fase21 extends BaseFase {
    /**
     * Three rows by five columns, with the MASTER cell at the centre, [1][2].
     */
    private static int[][] fase = new int[][]
            {{Elementos.MULTIPL,5,Elementos.MULTIPL,3,Elementos.MULTIPL},
                    {2, Elementos.MULTIPL, Elementos.MASTER, Elementos.MULTIPL,2},
                    {Elementos.MULTIPL,1,Elementos.MULTIPL, 4,Elementos.MULTIPL}};

    @Override
    public int[][] getTabuleiro() {
        // Returns the single static array shared by all instances, so a change made by a caller
        // stays visible to every later call.
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint21);
    }

    @Override
    public List<HintPair> getSteps() {
        // A new list is built on each call, so a caller may alter it without affecting the next
        // call.
        List<HintPair> hintPairs = new ArrayList<>();
        hintPairs.add(new HintPair(1,3));
        hintPairs.add(new HintPair(1, 4));
        return hintPairs;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_BIG;
    }

    @Override
    public int initValue() {
        return 1;
    }

    @Override
    public int numberOfMoves() {
        return 4;
    }

    @Override
    public int answer() { return 6; }

}
