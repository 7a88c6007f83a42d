/*
 * Subtraction tile that shows "-" and subtracts a number tile's value from the running value,
 * using the shared square background texture.
 */
package br.com.minevik.elementos.operadores;

import br.com.minevik.elementos.ElementoNumero;
import br.com.minevik.resources.ResourceManager;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class OperadorMenos extends Operador {

	public OperadorMenos(float x, float y, float tamanho, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, tamanho, getFaceTextureRegion(ResourceManager.getInstance().gameResource().getBackgroundSquareTexture(tamanho), tamanho), vertexBufferObjectManager);
		
		// The label comes from getSymbol, so the drawn text and the reported symbol stay the same.
		setText(vertexBufferObjectManager, getSymbol());
		this.tipoElemento = ELEMENTO_OPERADOR;
	}


	@Override
	public String getSymbol() {
		return "-";
	}

	@Override
	public int facaOperacao(ElementoNumero elemento, int value) {
		// Operand order matters here: a running value of 5 and a tile of 8 give -3.
		return (value - elemento.getValue());
	}


}
