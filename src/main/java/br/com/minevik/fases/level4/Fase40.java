package br.com.minevik.fases.level4;

import android.app.Activity;

import br.com.minevik.effects.Effect;
import br.com.minevik.effects.TimeEffect;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.R;

import java.util.ArrayList;
import java.util.List;

public class Fase40 extends BaseFase {

    private static int[][] fase = new int[][]{
            {5, -1005, 9, -1002, 9},
            {-1004, 5, -1006, 2, -1004},
            {8, -1005, -1000, -1005, 9},
            {-1004, 3, -1002, 6, -1002},
            {3, -1004, 1, -1005, 1}
    };

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public Effect getEffect() {
        return new TimeEffect();
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint40);
    }

    @Override
    public List<HintPair> getSteps() {
        // Three steps against six moves, as in each level here.
        List<HintPair> steps = new ArrayList<HintPair>();
        steps.add(new HintPair(1,2));
        steps.add(new HintPair(1,1));
        steps.add(new HintPair(1,0));
        return steps;
    }

    @Override
    public int answer() {
        return -13;
    }

    @Override
    public float elementSize() {
        return 55;
    }

    @Override
    public int getTime() {
        return 20;
    }

    @Override
    public int initValue() {
        return 15;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }
}
