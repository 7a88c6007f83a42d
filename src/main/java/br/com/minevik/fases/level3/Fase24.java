/*
 * Supplies the fixed data for a five-by-five puzzle of addition and multiplication operators that
 * also carries a bomb effect. It returns a hint text, three hint steps, small element size, and a
 * start value of 1 with six moves toward a target of 11. Apart from the static board, nothing is
 * shared between calls, and every override can be called in any order.
 */
package br.com.minevik.fases.level3;

import android.app.Activity;

import br.com.minevik.effects.BombEffect;
import br.com.minevik.effects.Effect;
import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.Elementos;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Digits fill cells where row plus column is even, and SUM or MULTIPL fills the odd ones.
 */
public class Fase24 extends BaseFase {
    /**
     * Five by five, with the MASTER cell at the centre, [2][2].
     */
    private static int[][] fase = new int[][]
            {{1,Elementos.SUM,3,Elementos.SUM,1},
                    {Elementos.SUM,3,Elementos.MULTIPL,8,Elementos.SUM},
                    {1,Elementos.MULTIPL,Elementos.MASTER, Elementos.MULTIPL,3},
                    {Elementos.SUM,2,Elementos.MULTIPL, 5,Elementos.SUM},
                    {3,Elementos.SUM,2, Elementos.SUM, 3}};

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint24);
    }

    @Override
    public Effect getEffect(){
        // A new BombEffect object is created on every call, so callers never share one effect
        // instance.
        return new BombEffect();
    }


    @Override
    public List<HintPair> getSteps() {
        // Three steps are kept in the order they are added.
        List<HintPair> hintPairs = new ArrayList<>();
        hintPairs.add(new HintPair(2,3));
        hintPairs.add(new HintPair(2, 4));
        hintPairs.add(new HintPair(1, 4));
        return hintPairs;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int initValue() {
        return 1;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }

    @Override
    public int answer() { return 11; }

}
