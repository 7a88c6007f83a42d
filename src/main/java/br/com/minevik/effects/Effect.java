/*
 * Contract for a board effect, started with the board it acts on.
 */
package br.com.minevik.effects;

import br.com.minevik.tabuleiro.Tabuleiro;

public interface Effect {
	public void start(Tabuleiro tab);
}
