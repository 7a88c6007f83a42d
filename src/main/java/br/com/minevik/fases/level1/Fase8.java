/*
 * Sets up a three-row, five-column level that adds an entity effect. getEntModifierEffect returns
 * a one-element list built from EntModifierEffects.shakeEffect. The board, hint, answer of 13, big
 * element size, starting value of 0 and limit of 6 moves are constants. Three hint pairs are
 * rebuilt on each call.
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

public class Fase8 extends BaseFase {

    /**
     * Follows the three-row pattern: numbers on odd row-plus-column cells, SUM on even ones and
     * MASTER at [1][2]. There are no STONE cells.
     */
    private static int[][] fase =
            {
                    {Elementos.SUM, 2, Elementos.SUM, 8, Elementos.SUM},
                    {2, Elementos.SUM, Elementos.MASTER, Elementos.SUM, 4},
                    {Elementos.SUM, 2, Elementos.SUM, 3, Elementos.SUM}
            };

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public List<IEntityModifier> getEntModifierEffect() {
        // Calls shakeEffect on every invocation instead of caching its result. Arrays.asList wraps
        // it in a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(EntModifierEffects.shakeEffect());
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint08);
    }

    @Override
    public List<HintPair> getSteps() {
        // Returns a new list per call with the sequence (1, 3), (0, 3), (1, 3). It matches Fase4's
        // sequence on a board with different numbers.
        List<HintPair> steps = new ArrayList<>();
        steps.add(new HintPair(1, 3));
        steps.add(new HintPair(0, 3));
        steps.add(new HintPair(1, 3));
        return steps;
    }

    @Override
    public int answer() {
        return 13;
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
        return 6;
    }

}
