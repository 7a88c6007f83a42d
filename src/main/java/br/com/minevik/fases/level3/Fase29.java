/*
 * Supplies the fixed data for a five-by-five puzzle mixing addition, subtraction and
 * multiplication, with a hint text, three hint steps and small element size. It starts from the
 * negative value -1 and allows six moves toward a target of 16. All overrides return constants or
 * newly built lists, so call order is irrelevant.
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
 * Digits occupy cells where row plus column is even, and operators occupy the odd cells.
 */
public class Fase29 extends BaseFase {
    /**
     * Five by five, with the MASTER cell at the centre, [2][2].
     */
    private static int[][] fase = new int[][]
            {{3,Elementos.SUM,4,Elementos.MINUS,4},
                    {Elementos.MULTIPL,3,Elementos.SUM, 5,Elementos.MULTIPL},
                    {9,Elementos.MULTIPL,Elementos.MASTER, Elementos.MULTIPL,3},
                    {Elementos.MULTIPL,4,Elementos.MINUS, 9,Elementos.MINUS},
                    {8,Elementos.MINUS,5, Elementos.SUM,3}};

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint29);
    }

    @Override
    public List<HintPair> getSteps() {
        // Three steps are returned in insertion order, in a list created per call.
        List<HintPair> hintPairs = new ArrayList<>();
        hintPairs.add(new HintPair(1,2));
        hintPairs.add(new HintPair(1, 3));
        hintPairs.add(new HintPair(1, 4));
        return hintPairs;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int initValue() {
        // The only negative starting value among these boards.
        return -1;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }

    @Override
    public int answer() { return 16; }

}
