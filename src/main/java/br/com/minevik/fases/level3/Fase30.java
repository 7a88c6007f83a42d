/*
 * Supplies the fixed data for a five-by-five puzzle of subtraction, multiplication and addition
 * operators. It returns a hint text, three hint steps, small element size, and a start value of 7
 * with six moves toward a target of 55, the largest target in this package. Each override yields a
 * constant or a freshly built list.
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
 * Digits lie where row plus column is even, and MINUS, SUM or MULTIPL lies where it is odd.
 */
public class Fase30 extends BaseFase {
    /**
     * Five by five, with the MASTER cell at the centre, [2][2].
     */
    private static int[][] fase = new int[][]
            {{3,Elementos.MINUS,8,Elementos.MINUS,1},
                    {Elementos.MINUS,1,Elementos.MINUS, 5,Elementos.MINUS},
                    {9,Elementos.MULTIPL,Elementos.MASTER, Elementos.MINUS,1},
                    {Elementos.SUM,5,Elementos.MINUS, 5,Elementos.SUM},
                    {6,Elementos.MULTIPL,8, Elementos.SUM,3}};

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint30);
    }

    @Override
    public List<HintPair> getSteps() {
        // The first and last entries are both (2,1). Duplicates are kept, giving three entries in
        // order.
        List<HintPair> hintPairs = new ArrayList<>();
        hintPairs.add(new HintPair(2,1));
        hintPairs.add(new HintPair(2, 0));
        hintPairs.add(new HintPair(2, 1));
        return hintPairs;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int initValue() {
        return 7;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }

    @Override
    public int answer() { return 55; }

}
