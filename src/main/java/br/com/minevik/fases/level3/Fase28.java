/*
 * Supplies the fixed data for a five-by-five puzzle built only from subtraction and multiplication
 * operators, with a time effect and a time value of 15. It also returns a hint text, three hint
 * steps, small element size, and a start value of 9 with six moves toward a target of 11. Besides
 * the static board, nothing is shared, and each override can be called independently.
 */
package br.com.minevik.fases.level3;

import android.app.Activity;

import br.com.minevik.effects.Effect;
import br.com.minevik.effects.TimeEffect;
import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.Elementos;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Digits sit where row plus column is even, and MINUS or MULTIPL sits where it is odd.
 */
public class Fase28 extends BaseFase {
    /**
     * Five by five, with the MASTER cell at the centre, [2][2].
     */
    private static int[][] fase = new int[][]
            {{9,Elementos.MULTIPL,4,Elementos.MINUS,8},
                    {Elementos.MINUS,7,Elementos.MINUS, 4,Elementos.MULTIPL},
                    {3,Elementos.MULTIPL,Elementos.MASTER, Elementos.MINUS,7},
                    {Elementos.MINUS,5,Elementos.MINUS, 2,Elementos.MINUS},
                    {3,Elementos.MINUS,4, Elementos.MINUS,4}};

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint28);
    }

    @Override
    public Effect getEffect(){
        // A new TimeEffect is returned on each call. Among these boards, only this one overrides
        // getTime.
        return new TimeEffect();
    }


    @Override
    public List<HintPair> getSteps() {
        List<HintPair> hintPairs = new ArrayList<>();
        hintPairs.add(new HintPair(2,1));
        hintPairs.add(new HintPair(2, 0));
        hintPairs.add(new HintPair(1, 0));
        return hintPairs;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int getTime() {
        // Plain constant paired with the time effect above. It is not derived from the board.
        return 15;
    }

    @Override
    public int initValue() {
        return 9;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }

    @Override
    public int answer() { return 11; }

}
