/*
 * Supplies the fixed data for a five-by-five puzzle of subtraction, addition and multiplication
 * operators that carries a bomb effect. It returns a hint text, three hint steps, small element
 * size, and a start value of 7 with six moves toward a target of 19. Every override returns a
 * constant or a newly built object, so the calls need no particular order.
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
 * Digits fill cells where row plus column is even, and operators fill the odd ones.
 */
public class Fase27 extends BaseFase {
    /**
     * Five by five, with the MASTER cell at the centre, [2][2].
     */
    private static int[][] fase = new int[][]
            {{7,Elementos.MULTIPL,1,Elementos.MULTIPL,1},
                    {Elementos.MINUS,8,Elementos.MINUS, 2,Elementos.MULTIPL},
                    {2,Elementos.MULTIPL,Elementos.MASTER, Elementos.SUM,3},
                    {Elementos.MINUS,9,Elementos.MINUS, 8,Elementos.SUM},
                    {6,Elementos.MULTIPL,8, Elementos.MULTIPL,1}};

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint27);
    }

    @Override
    public Effect getEffect(){
        // Each call builds a separate BombEffect instance.
        return new BombEffect();
    }

    @Override
    public List<HintPair> getSteps() {
        List<HintPair> hintPairs = new ArrayList<>();
        // The step (2,3) is listed twice, and the list keeps both copies in order for three
        // entries in all.
        hintPairs.add(new HintPair(2,3));
        hintPairs.add(new HintPair(2, 4));
        hintPairs.add(new HintPair(2, 3));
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
    public int answer() { return 19; }

}
