/*
 * Sets up a three-row, five-column level with MASTER in the centre cell. Each override returns a
 * constant: the board, a hint string, an answer of 3, the big element size and a limit of 4 moves.
 * getSteps and initValue are not overridden, so BaseFase's versions apply.
 */
package br.com.minevik.fases.level1;

import android.app.Activity;

import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.Elementos;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.mathaway.R;

public class Fase1 extends BaseFase {

    /**
     * Apart from MASTER at [1][2], numbers sit only where row plus column is odd, and SUM fills
     * every other cell. The array is static, so all instances share it.
     */
    private static int[][] fase =
            {
                    {Elementos.SUM, 3, Elementos.SUM, 4, Elementos.SUM},
                    {1, Elementos.SUM, Elementos.MASTER, Elementos.SUM, 1},
                    {Elementos.SUM, 4, Elementos.SUM, 2, Elementos.SUM}};


    @Override
    public int[][] getTabuleiro() {
        // Hands out the shared static array itself rather than a copy, so any write by a caller
        // would change the board for later instances too.
        return fase;
    }

    @Override
    public String hint(Activity activity) {
        return activity.getString(R.string.hint01);
    }

    @Override
    public int answer() {
        return 3;
    }

    @Override
    public float elementSize() {
        return Elemento.ELEMENT_SIZE_BIG;
    }

    @Override
    public int numberOfMoves() {
        return 4;
    }

}
