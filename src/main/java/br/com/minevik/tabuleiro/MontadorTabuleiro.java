/*
 * Builds a level's board. First it attaches the level's answer as yellow text to the right of the
 * board. Then it turns the level's int grid into elements, one per cell, each attached to the
 * Tabuleiro and returned as rows of columns. The cell value picks the kind: the master square, a
 * stone, one of four operators, or, for any other value, a number element that carries that value.
 * The builder also hands the master square to the board, which later reads it to check moves and
 * to raise it above the other elements.
 */
package br.com.minevik.tabuleiro;

import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.ElementoNumero;
import br.com.minevik.elementos.ElementoPedra;
import br.com.minevik.elementos.ElementoVazio;
import br.com.minevik.elementos.Elementos;
import br.com.minevik.elementos.MasterSquare;
import br.com.minevik.elementos.operadores.OperadorDivisor;
import br.com.minevik.elementos.operadores.OperadorMenos;
import br.com.minevik.elementos.operadores.OperadorMultiplicador;
import br.com.minevik.elementos.operadores.OperadorSoma;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.resources.ResourceManager;

import java.util.ArrayList;

import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MontadorTabuleiro {
    private float screenWidth;
    private float screenHeight;

    public MontadorTabuleiro(float screenWidth, float screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /**
     * The answer text is attached before any grid element. The returned lists are indexed
     * [row][column], matching the level's array.
     */
    public ArrayList<ArrayList<Elemento>> montaFase(BaseFase fase, VertexBufferObjectManager vertexBufferObjectManager, Tabuleiro tabuleiro) {
        posicionaResposta(fase.answer(), vertexBufferObjectManager, tabuleiro);
        return montaElementos(fase.getTabuleiro(), vertexBufferObjectManager, fase.elementSize(), tabuleiro);
    }

    private void posicionaResposta(int resposta, VertexBufferObjectManager vertexBufferObjectManager, Tabuleiro tabuleiro) {
        Text textoResposta = new Text(0, 0, ResourceManager.getInstance().bigFont, String.valueOf(resposta), vertexBufferObjectManager);
        textoResposta.setColor(ResourceManager.getInstance().yellow());
        // The offset of 270 matches the answer backdrop sprite in Tabuleiro.createBackground, so
        // the number is drawn over that backdrop.
        textoResposta.setPosition((tabuleiro.getWidth() / 2) + 270, tabuleiro.getHeight() / 2);
        textoResposta.setTag(Tabuleiro.TEXT_ANSWER);
        tabuleiro.attachChild(textoResposta);
    }

    private ArrayList<ArrayList<Elemento>> montaElementos(int[][] tabuleiro, VertexBufferObjectManager vertexBufferObjectManager, float scaleSize, Tabuleiro tableParent) {
        ArrayList<ArrayList<Elemento>> arrTemp = new ArrayList<>();
        ResourceManager resourceManager = ResourceManager.getInstance();
        // Both halves use integer division before becoming floats, and unary minus binds before
        // the division. For 5 rows and 5 columns, middleY is 2 and middleX is -2; for 4 rows,
        // middleY is also 2. The column count comes from row 0 alone, so an empty grid throws
        // here.
        float middleY = tabuleiro.length / 2;
        float middleX = -tabuleiro[0].length / 2;

        for (int i = 0; i < tabuleiro.length; i++) {
            // Row 0 gets the largest Y. With 5 rows, cell size 100 and height 720, rows 0, 2 and 4
            // land at 560, 360 and 160, so an odd row count centres the middle row.
            float middleIndexY = (tableParent.getHeight() / 2) + ((middleY - i) * scaleSize);
            ArrayList<Elemento> innerTemp = new ArrayList<>();
            for (int x = 0; x < tabuleiro[i].length; x++) {
                // With 5 columns, column 2 lands at width/2 - 130. The whole grid is shifted left
                // to leave room for the "=" sign and the answer on the right.
                float middleIndexX = (tableParent.getWidth() / 2) + ((x + middleX) * scaleSize) - 130;
                Elemento elemento;
                switch (tabuleiro[i][x]) {
                    // The master square's cell also gets an empty element beneath it. Only the
                    // master square goes into the grid list. If MASTER appears twice, the last one
                    // becomes the board's master square.
                    case Elementos.MASTER:
                        // Cria elemento principal Master Quad
                        ElementoVazio elementoVazio = criaElementoVazio(middleIndexX, middleIndexY, scaleSize, vertexBufferObjectManager);
                        tableParent.attachChild(elementoVazio);

                        MasterSquare masterSquare = createMasterSquare(middleIndexX, middleIndexY, scaleSize, vertexBufferObjectManager);
                        // The grid coordinates are passed column first, then row. Tabuleiro reads
                        // the current ones back to check neighbouring cells.
                        masterSquare.setPosicaoInicial(x, i);
                        masterSquare.setPosicaoX(x);
                        masterSquare.setPosicaoY(i);
                        elemento = masterSquare;
                        tableParent.setMasterSquare(masterSquare);
                        break;
                    case Elementos.STONE:
                        elemento = new ElementoPedra(middleIndexX, middleIndexY, scaleSize, vertexBufferObjectManager);
                        break;
                    case Elementos.SUM:
                        elemento = new OperadorSoma(middleIndexX, middleIndexY, scaleSize, vertexBufferObjectManager);
                        break;
                    case Elementos.DIVISOR:
                        elemento = new OperadorDivisor(middleIndexX, middleIndexY, scaleSize, vertexBufferObjectManager);
                        break;
                    case Elementos.MULTIPL:
                        elemento = new OperadorMultiplicador(middleIndexX, middleIndexY, scaleSize, vertexBufferObjectManager);
                        break;
                    case Elementos.MINUS:
                        elemento = new OperadorMenos(middleIndexX, middleIndexY, scaleSize, vertexBufferObjectManager);
                        break;
                    default:
                        elemento = new ElementoNumero(middleIndexX, middleIndexY, scaleSize, tabuleiro[i][x], resourceManager.gameResource().getBackgroundSquareTexture(scaleSize), vertexBufferObjectManager);
                        break;
                }
                // Every grid element, the master square included, is tagged and set to z-index 0
                // here. The master square is raised only after the loop.
                elemento.setTag(Tabuleiro.TAG_ELEMENTO);
                tableParent.attachChild(elemento);
                elemento.setZIndex(0);
                innerTemp.add(elemento);
            }
            arrTemp.add(innerTemp);
        }
        // put the Master Quad on top
        colocaMasterSquareParaCima(tableParent.getMasterSquare(), tableParent);
        return arrTemp;
    }

    private ElementoVazio criaElementoVazio(float middleIndexX, float middleIndexY, float scaleSize, VertexBufferObjectManager vertexBufferObjectManager) {
        return new ElementoVazio(middleIndexX, middleIndexY, scaleSize, vertexBufferObjectManager);
    }

    private MasterSquare createMasterSquare(float middleIndexX, float middleIndexY, float scaleSize, VertexBufferObjectManager vertexBufferObjectManager) {
        return new MasterSquare(middleIndexX, middleIndexY, scaleSize, 0, vertexBufferObjectManager);
    }

    private void colocaMasterSquareParaCima(MasterSquare masterSquare, Tabuleiro tableParent) {
        // Z-index 10 puts the master square over the grid's 0. sortChildren is what applies the
        // new order to drawing.
        masterSquare.setZIndex(10);
        tableParent.sortChildren();
    }
}
