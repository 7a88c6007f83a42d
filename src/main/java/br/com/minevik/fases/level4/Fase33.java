package br.com.minevik.fases.level4;

import android.app.Activity;

import br.com.minevik.effects.Effect;
import br.com.minevik.effects.MirrorEffect;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.R;

import java.util.ArrayList;
import java.util.List;

public class Fase33 extends BaseFase {

    /**
     * Same layout rule as the other 5x5 boards: values on even row-plus-column cells, -1000 at the
     * centre.
     */
    private static int[][] fase = new int[][]{
            {3, -1002, 2, -1002, 2},
            {-1006, 7, -1006, 5, -1006},
            {1, -1002, -1000, -1002, 4},
            {-1006, 2, -1006, 7, -1006},
            {3, -1002, 6, -1002, 3}
    };

    @Override
    public int[][] getTabuleiro() {
        return fase;
    }

    @Override
    public Effect getEffect() {
        // A new MirrorEffect is built on each call.
        return new MirrorEffect();
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint33);
    }

    @Override
    public List<HintPair> getSteps() {
        // (2,3) appears first and last; the list keeps both the duplicate and the order.
        List<HintPair> steps = new ArrayList<HintPair>();
        steps.add(new HintPair(2,3));
        steps.add(new HintPair(2,4));
        steps.add(new HintPair(2,3));
        return steps;
    }

    @Override
    public int answer() {
        return 13;
    }

    @Override
    public float elementSize() {
        return 55;
    }

    @Override
    public int initValue() {
        return 18;
    }

    @Override
    public int numberOfMoves() {
        return 6;
    }
}
