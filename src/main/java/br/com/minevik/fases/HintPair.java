package br.com.minevik.fases;

public class HintPair {
	
	/**
	 * The first argument is kept as Y and the second as X; toString prints them in argument order.
	 */
	public HintPair(int X, int Y) {
		this.Y = X;
		this.X = Y;
	}

	private int X;
	private int Y;
	
	public int X() { return X; }
	public int Y() { return Y; }

	@Override
	public String toString() {
		return "(" + String.valueOf(Y) + "," + String.valueOf(X) + ")";
	}
	
}
