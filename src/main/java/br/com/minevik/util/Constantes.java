package br.com.minevik.util;

public class Constantes {

    /**
     * Inicio do tabuleiro
     */
    public final static float INICIO_TABULEIRO = 0.2F;
    /**
     * Valor do tamanho do tabuleiro
     */
    public static final float TAMANHO_TABULEIRO = 0.7F;
}
