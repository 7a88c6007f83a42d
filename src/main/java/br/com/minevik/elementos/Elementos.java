/*
 * Negative integer codes naming the master square, four operators and a stone.
 */
package br.com.minevik.elementos;

public class Elementos {
	public static final int	MASTER  = -1000;
	public static final int SUM		= -1002;
	public static final int MINUS	= -1004;
	public static final int MULTIPL	= -1005;
	public static final int DIVISOR	= -1006;
	public static final int STONE	= -1010;
}
