package br.com.minevik.fases;

public class HintPair {
	
	/**
	 * The first argument is the row, Y, and the second the column, X; toString prints them in
	 * argument order.
	 */
	public HintPair(int Y, int X) {
		this.Y = Y;
		this.X = X;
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
