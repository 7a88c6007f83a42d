/*
 * Supplies the fixed data for a five-by-five puzzle mixing addition and multiplication, with a
 * hint text, three hint steps and small element size. It starts from 7 rather than 1 and allows
 * six moves toward a target of 20. Each override returns a constant or a newly built list.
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
 * Digits lie where row plus column is even, and operators lie where it is odd.
 */
public class Fase25 extends BaseFase {
    /**
     * Five by five, with the MASTER cell at the centre, [2][2].
     */
    private static int[][] fase = new int[][]
            {{5,Elementos.MULTIPL,6,Elementos.MULTIPL,7},
                    {Elementos.SUM,2,Elementos.MULTIPL, 7,Elementos.SUM},
                    {5,Elementos.MULTIPL,Elementos.MASTER, Elementos.MULTIPL,5},
                    {Elementos.SUM,8,Elementos.SUM, 7,Elementos.SUM},
                    {2,Elementos.MULTIPL,2, Elementos.SUM, 7}};

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint25);
    }

    @Override
    public List<HintPair> getSteps() {
        // Built anew per call, so the three entries keep their insertion order.
        List<HintPair> hintPairs = new ArrayList<>();
        hintPairs.add(new HintPair(3,2));
        hintPairs.add(new HintPair(4, 2));
        hintPairs.add(new HintPair(4, 1));
        return hintPairs;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int initValue() {
        // Unlike most boards in this package, the starting value is 7.
        return 7;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }

    @Override
    public int answer() { return 20; }

}
