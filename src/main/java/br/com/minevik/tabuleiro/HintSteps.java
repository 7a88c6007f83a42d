/*
 * Flashes a white square over the board cell named by a hint pair. It looks up the element at that
 * row and column, lays a fully transparent square of the element's width over it, and lifts it
 * above the rest of the board. Over 0.75 seconds the square fades from opaque to clear while
 * growing to 1.4 times its size, and then it is detached. The rect field holds only the most
 * recently created square.
 */
package br.com.minevik.tabuleiro;

import br.com.minevik.elementos.Elemento;
import br.com.minevik.fases.HintPair;
import br.com.minevik.resources.ResourceManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;

public class HintSteps {
    private Rectangle rect;

    public void showStep(HintPair hint, Tabuleiro tabuleiro) {
        // Y is passed as the row and X as the column; a pair outside the grid makes the list
        // lookup throw IndexOutOfBoundsException.
        Elemento elem = tabuleiro.getElementoPosicao(hint.Y(), hint.X());

        float tamanho = elem.getWidth();
        rect = new Rectangle(elem.getX(), elem.getY(), tamanho, tamanho, tabuleiro.getVertexBufferObjectManager());

        rect.setColor(ResourceManager.getInstance().white());
        rect.setAlpha(0f);

        tabuleiro.attachChild(rect);
        // Z-index 11 sits above the master square's 10, but it takes effect only once sortChildren
        // reorders the board.
        rect.setZIndex(11);
        tabuleiro.sortChildren();

        // Once faded, the square is detached on the update thread, where the engine walks the board.
        ParallelEntityModifier pem = new ParallelEntityModifier(new AlphaModifier(.75f, 1f, 0f), new ScaleModifier(.75f, 1f, 1.4f)) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                ResourceManager.getInstance().activity.runOnUpdateThread(new Runnable() {
                    public void run() {
                        rect.detachSelf();
                    }
                });
            }
        };
        rect.registerEntityModifier(pem);
    }
}
