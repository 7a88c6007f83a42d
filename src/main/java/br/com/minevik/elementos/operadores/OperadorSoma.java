/*
 * Addition tile that shows "+" and adds a number tile's value to the running value, using the
 * shared square background texture.
 */
package br.com.minevik.elementos.operadores;

import br.com.minevik.elementos.ElementoNumero;
import br.com.minevik.resources.ResourceManager;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class OperadorSoma extends Operador {

	public OperadorSoma(float x, float y, float tamanho, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, tamanho, getFaceTextureRegion(ResourceManager.getInstance().gameResource().getBackgroundSquareTexture(tamanho), tamanho), vertexBufferObjectManager);

		setText(vertexBufferObjectManager, this.getSymbol());
		this.tipoElemento = ELEMENTO_OPERADOR;
	}
	
	@Override
	public int facaOperacao(ElementoNumero elemento, int value) {
		// Addition is symmetric, so operand order does not change the result: 4 + 9 and 9 + 4 both
		// give 13.
		return (value + elemento.getValue());
	}

	@Override
	public String getSymbol() {
		return "+";
	}
	
}
