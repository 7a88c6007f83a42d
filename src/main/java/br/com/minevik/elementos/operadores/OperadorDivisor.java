/*
 * Division tile that shows "/" and divides the running value by a number tile's value, using the
 * shared square background texture scaled to tamanho.
 */
package br.com.minevik.elementos.operadores;

import br.com.minevik.elementos.ElementoNumero;
import br.com.minevik.resources.ResourceManager;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class OperadorDivisor extends Operador {

	private final String symbol = "/";
	
	public OperadorDivisor(float x, float y, float tamanho, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, tamanho, getFaceTextureRegion(ResourceManager.getInstance().gameResource().getBackgroundSquareTexture(tamanho), tamanho), vertexBufferObjectManager);
		
		setText(vertexBufferObjectManager, symbol);
		this.tipoElemento = ELEMENTO_OPERADOR;
	}

	@Override
	public int facaOperacao(ElementoNumero elemento, int value) {
		// Integer division truncates toward zero: 7 / 2 gives 3 and -7 / 2 gives -3. A tile value
		// of 0 throws ArithmeticException.
		return (value / elemento.getValue());
	}

	@Override
	public String getSymbol() {
		return symbol;
	}


}
