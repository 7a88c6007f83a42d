/*
 * Multiplication tile that shows "*" and multiplies the running value by a number tile's value,
 * using the shared square background texture.
 */
package br.com.minevik.elementos.operadores;

import br.com.minevik.elementos.ElementoNumero;
import br.com.minevik.resources.ResourceManager;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class OperadorMultiplicador extends Operador {

	public OperadorMultiplicador(float x, float y, float tamanho, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, tamanho, getFaceTextureRegion(ResourceManager.getInstance().gameResource().getBackgroundSquareTexture(tamanho), tamanho), vertexBufferObjectManager);		
		
		setText(vertexBufferObjectManager, getSymbol());
		this.tipoElemento = ELEMENTO_OPERADOR;
	}

	@Override
	public String getSymbol() {
		return "*";
	}

	@Override
	public int facaOperacao(ElementoNumero elemento, int value) {
		// This is plain int multiplication, so a product beyond Integer.MAX_VALUE wraps around to
		// a negative number without an error.
		return (value * elemento.getValue());
	}



}
