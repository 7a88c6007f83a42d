/*
 * Abstract base for board tiles that apply one arithmetic step: facaOperacao combines a running
 * value with a number tile's value, and getSymbol gives the label each subclass draws on itself.
 * Subclasses build their face from a square texture region and use the shared small font.
 */
package br.com.minevik.elementos.operadores;

import br.com.minevik.elementos.Elemento;
import br.com.minevik.elementos.ElementoNumero;
import br.com.minevik.resources.ResourceManager;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class Operador extends Elemento {
	
	public Operador(float x, float y, float tamanho, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, tamanho, textureRegion, vertexBufferObjectManager, ResourceManager.getInstance().smallFont);
		this.tipoElemento = ELEMENTO_OPERADOR;
	}
	
	/**
	 * Cuts a tamanho by tamanho square from the texture's top-left corner; tamanho is truncated to
	 * int, so 64.9 gives a 64-pixel square.
	 */
	protected static ITextureRegion getFaceTextureRegion(BitmapTexture texture, float tamanho) {
			return TextureRegionFactory.extractFromTexture(texture, 0, 0, (int)tamanho, (int)tamanho);
	}
	
	/**
	 * value is the left operand (the running value) and the number tile is the right operand.
	 */
	public abstract int facaOperacao(ElementoNumero elemento, int value);
	public abstract String getSymbol();
}
