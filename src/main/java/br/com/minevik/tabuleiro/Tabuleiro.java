/*
 * An invisible full-screen rectangle acts as the game board and parent of every board element. The
 * constructor draws the answer backdrop and the "=" sign. It then has MontadorTabuleiro build the
 * grid, which also sets masterSquare through setMasterSquare. A move request checks the cell next
 * to the master square's stored row and column. The move goes ahead only if that cell exists and
 * holds neither an empty cell, the master square nor a stone. In that case the GameManager is
 * marked as moving and the master square is told to move. Bomb and time-out events are passed
 * straight to the GameManager.
 */
package br.com.minevik.tabuleiro;

import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.MasterSquare;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.mathaway.GameManager;
import br.com.minevik.resources.ResourceManager;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Tabuleiro extends Rectangle {
    // ===========================================================
    // Constants
    // ===========================================================

    public static final int TAG_EQUALS_SIGN = 44322;
    public static final int TAG_ELEMENTO = 44432;
    public static final int TEXT_ANSWER = 234;
    public static final int TAG_BACK_ANSWER = 321312;


    // ===========================================================
    // Fields
    // ===========================================================
    private MasterSquare masterSquare;
    /**
     * Rows of columns indexed [row][column]. It is filled once in the constructor and is read by
     * every bounds and move check.
     */
    private ArrayList<ArrayList<Elemento>> arrayElementosFase;

    // ===========================================================
    // Constructors
    // ===========================================================

    public Tabuleiro(float screenWidth, float screenHeight, VertexBufferObjectManager vert, BaseFase fase) {
        // The rectangle is positioned by its centre, so half the screen size with the full screen
        // dimensions covers the whole screen.
        super(screenWidth / 2, screenHeight / 2, screenWidth, screenHeight, vert);

        this.setColor(0, 0, 0);
        // Alpha 0 hides the rectangle itself, leaving only its children visible.
        this.setAlpha(0);
        this.setZIndex(1000);

        // This runs before the builder, so the backdrop sprite and "=" sign are attached ahead of
        // the answer text and the grid elements.
        createBackground(vert);


        // Monta o tabuleiro do jogo
        MontadorTabuleiro montadorTabuleiro = new MontadorTabuleiro(screenWidth, screenHeight);
        arrayElementosFase = montadorTabuleiro.montaFase(fase, vert, this);
    }

    private void createBackground(VertexBufferObjectManager vert) {
        // This sprite shares its position with the answer text that MontadorTabuleiro places at
        // width/2 + 270.
        Sprite sprite =new Sprite((this.getWidth() / 2) + 270, this.getHeight() / 2, ResourceManager.getInstance().gameResource().backgroundAnswerTexture, vert){
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                pGLState.enableDither();
            }
        };
        sprite.setTag(TAG_BACK_ANSWER);
        this.attachChild(sprite);


        // Signal =
        Text txtEqualsSignal = new Text(this.getWidth() / 2 + 140, this.getHeight() / 2, ResourceManager.getInstance().smallFont, "=", vert);
        txtEqualsSignal.setColor(ResourceManager.getInstance().white());
        txtEqualsSignal.setScale(2);
        txtEqualsSignal.setTag(TAG_EQUALS_SIGN);
        this.attachChild(txtEqualsSignal);
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public Elemento getElementoPosicao(int linha, int coluna) {
        // Row first, then column. Out-of-range indices throw IndexOutOfBoundsException, so the
        // move checks call existeElementoNaPosicao first.
        return arrayElementosFase.get(linha).get(coluna);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private boolean existeElementoNaPosicao(int posicaoAtualY, int posicaoAtualX) {
        // Each row's own size bounds the column check. With 3 rows, Y of -1 or 3 returns false
        // before any row is read.
        if (posicaoAtualY >= 0 && posicaoAtualY <= this.arrayElementosFase.size() - 1) {
            if (posicaoAtualX >= 0 && posicaoAtualX <= this.arrayElementosFase.get(posicaoAtualY).size() - 1) {
                return true;
            }
        }
        return false;
    }

    // Empty cells, the master square and stones block the movement
    private boolean sePodeMoverPara(Elemento elemento) {
        return (Elemento.ELEMENTO_VAZIO != elemento.getTipoElemento() &&
                Elemento.ELEMENTO_MASTER_SQUARE != elemento.getTipoElemento() &&
                Elemento.ELEMENTO_STONE != elemento.getTipoElemento());
    }

    private boolean podeMoverParaPosicao(int posicaoY, int posicaoX) {
        boolean top = false;
        // The element's type is read only after the bounds check succeeds, so positions off the
        // grid never reach getElementoPosicao.
        top = existeElementoNaPosicao(posicaoY, posicaoX);
        if (top)
            top = sePodeMoverPara(getElementoPosicao(posicaoY, posicaoX));
        return top;
    }

    private boolean podeMoverParaDireita() {
        return podeMoverParaPosicao(masterSquare.getPosicaoY(), masterSquare.getPosicaoX() + 1);
    }

    private boolean podeMoverParaEsquerda() {
        return podeMoverParaPosicao(masterSquare.getPosicaoY(), masterSquare.getPosicaoX() - 1);
    }

    private boolean podeMoverParaCima() {
        // Up means the previous row, which the builder places higher on screen because row 0 gets
        // the largest Y.
        return podeMoverParaPosicao(masterSquare.getPosicaoY() - 1, masterSquare.getPosicaoX());
    }

    private boolean podeMoverParaBaixo() {
        return podeMoverParaPosicao(masterSquare.getPosicaoY() + 1, masterSquare.getPosicaoX());
    }

    /**
     * The moving flag is set only when the target cell is free, just before the master square
     * starts its move. A blocked move changes nothing, and any direction not listed in the switch
     * is ignored.
     */
    public void moverPara(GameManager.Direction direction) {
        switch (direction) {
            case ABAIXO:
                if (podeMoverParaBaixo()) {
                    gameManager().setMoving(true);
                    masterSquare.moverParaBaixo();
                }
                break;
            case ESQUERDA:
                if (podeMoverParaEsquerda()) {
                    gameManager().setMoving(true);
                    masterSquare.moverParaEsquerda();
                }
                break;
            case DIREITA:
                if (podeMoverParaDireita()) {
                    gameManager().setMoving(true);
                    masterSquare.moverParaDireita();
                }
                break;
            case ACIMA:
                if (podeMoverParaCima()) {
                    gameManager().setMoving(true);
                    masterSquare.moverParaCima();
                }
                break;
        }
    }


    public void setMasterSquare(MasterSquare masterSquare) {
        this.masterSquare = masterSquare;
    }

    public MasterSquare getMasterSquare() {
        return masterSquare;
    }

    private GameManager gameManager() {
        // The GameManager is fetched through the ResourceManager singleton's activity on each call
        // instead of being stored in a field.
        return ResourceManager.getInstance().activity.getGameManager();
    }

    public void bombExploded() {
        gameManager().bombExploded();
    }

    public void timeOver() {
        gameManager().timeOver();
    }
}
