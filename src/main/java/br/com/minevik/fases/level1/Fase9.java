/*
 * Sets up a five-by-five level with three STONE cells around MASTER at [2][2]. Like Fase8, it
 * attaches a shake effect through getEntModifierEffect. It uses the small element size, an answer
 * of 13, a starting value of 0 and a limit of 6 moves. A three-pair step list is rebuilt on each
 * call.
 */
package br.com.minevik.fases.level1;

import android.app.Activity;

import br.com.minevik.effects.EntModifierEffects;
import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.Elementos;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;

public class Fase9 extends BaseFase {

    /**
     * Numbers sit on even row-plus-column cells and SUM on odd ones. STONE replaces a number at
     * [1][3] and [3][3], and replaces a SUM at [2][1], the cell just left of MASTER.
     */
    private static int[][] fase =
            {
                    {9, Elementos.SUM, 4, Elementos.SUM, 9},
                    {Elementos.SUM, 7, Elementos.SUM, Elementos.STONE, Elementos.SUM},
                    {4, Elementos.STONE, Elementos.MASTER, Elementos.SUM, 6},
                    {Elementos.SUM, 5, Elementos.SUM, Elementos.STONE, Elementos.SUM},
                    {2, Elementos.SUM, 1, Elementos.SUM, 7}
            };


    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public List<IEntityModifier> getEntModifierEffect() {
        // Calls shakeEffect anew on each invocation. The result is a fixed-size single-element
        // list from Arrays.asList, so adding or removing entries would throw.
        return Arrays.asList(EntModifierEffects.shakeEffect());
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint09);
    }

    @Override
    public List<HintPair> getSteps() {
        // Builds a fresh list each call. The first value stays at 1 while the second counts down
        // 2, 1, 0, the same pattern as Fase7's steps on row value 2.
        List<HintPair> steps = new ArrayList<>();
        steps.add(new HintPair(1, 2));
        steps.add(new HintPair(1, 1));
        steps.add(new HintPair(1, 0));
        return steps;
    }

    @Override
    public int answer() {
        return 13;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_SMALL;
    }

    @Override
    public int initValue(){
        // Overrides initValue with 0 explicitly, as Fase6, Fase7 and Fase8 do.
        return 0;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }

}
