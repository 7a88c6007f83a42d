package br.com.minevik.fases.level1;

import android.app.Activity;

import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.R;

import java.util.ArrayList;
import java.util.List;

public class Fase7 extends BaseFase {

    /**
     * Shared static board returned by reference; writes through getTabuleiro persist across plays.
     */
    private static int[][] fase =
            {
                    {-1002, 4, -1002, 7, -1002},
                    {5, -1010, -1000, -1010, 1},
                    {-1002, 2, -1002, 2, -1002}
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
        // A new list per call, kept in insertion order; editing it never affects later calls.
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

    /**
     * Same 70 as the other three-row boards.
     */
    @Override
    public float elementSize() {
        return 70;
    }

    /**
     * Overrides the inherited start value with 0.
     */
    @Override
    public int initValue(){
        return 0;
    }

    @Override
    public int numberOfMoves() {
        return 4;
    }

}
