/*
 * Exhaustive depth-first search over a board that walks exactly jogadas steps up, down, left or
 * right from a start cell. Stepping on an operator cell sets the pending operation, and stepping
 * on a number cell applies that operation to the running value. Paths that end on resultado are
 * counted, and when imprime is set their path and hint code are printed. processa and trata call
 * each other recursively, and the match count lives in a static field.
 */
package br.com.minevik.fases;

import br.com.minevik.elementos.Elementos;
import br.com.minevik.fases.level1.Fase3;

public class PercorreArvore {
	private int[][] matriz;
	private int resultado;
	private boolean imprime = true;
	/**
	 * Static and shared by every instance. Each constructor resets it to zero, so creating a new
	 * instance during a search clears the running count.
	 */
	private static int quantidade;

	public PercorreArvore(int[][] matriz, int resultado, boolean imprime) {
		this.matriz = matriz;
		this.resultado = resultado;
		this.imprime = imprime;
		PercorreArvore.quantidade = 0;
	}
	
	public int getQuantidade() {
		return PercorreArvore.quantidade;
	}

	/**
	 * Tries right, left, up, down in that order, recorded as D, E, C, B in caminho. Cells may be
	 * revisited; only MASTER and STONE cells are never entered. hint collects HintPair-building
	 * Java statements for printing.
	 */
	public void processa(int valor_atual, int jogadas, int linha, int coluna, String caminho, String hint, int operacao) {
		// Each call branches up to four ways, so work grows up to 4^jogadas; 6 moves give at most
		// 4096 complete paths.
		if (podeIrParaDireita(linha, coluna)) {
			int novaColuna = coluna +1;
			// The hint text is written in (row, column) order, matching the HintPair constructor's
			// argument order.
			String hintTemp = " hints.add(new HintPair(" + linha + "," + novaColuna + "));";
			trata(valor_atual, jogadas, linha, novaColuna, caminho + "D" + traduzElemento(linha, novaColuna), hint + hintTemp, operacao);
		}
		if (podeIrParaEsquerda(linha, coluna)) {
			int novaColuna = coluna -1;
			String hintTemp = " hints.add(new HintPair(" + linha + "," + novaColuna + "));";
			trata(valor_atual, jogadas, linha, novaColuna, caminho + "E" + traduzElemento(linha, novaColuna), hint + hintTemp, operacao);
		}
		if (podeIrParaCima(linha, coluna)) {
			int novaLinha = linha -1;
			String hintTemp = " hints.add(new HintPair(" + novaLinha + "," + coluna + "));";
			trata(valor_atual, jogadas, novaLinha, coluna, caminho + "C" + traduzElemento(novaLinha, coluna), hint + hintTemp, operacao);
		}
		if (podeIrParaBaixo(linha, coluna)) {
			int novaLinha = linha +1;
			String hintTemp = " hints.add(new HintPair(" + novaLinha + "," + coluna + "));";
			trata(valor_atual, jogadas, novaLinha, coluna, caminho + "B" + traduzElemento(novaLinha, coluna), hint + hintTemp, operacao);
		}
	}

	private String traduzElemento(int linha, int coluna) {
		// Labels the entered cell as its operator symbol or its number, for example "(+)," or
		// "(7),".
		int valor = matriz[linha][coluna];
		String simbolo;
		switch (valor) {
		case Elementos.SUM: 		simbolo = "+"; break;
		case Elementos.MINUS: 		simbolo = "-"; break;
		case Elementos.MULTIPL: 		simbolo = "*"; break;
		case Elementos.DIVISOR: 		simbolo = "/"; break;
		default: 			simbolo = String.valueOf(valor); break;
		}
		return "(" + simbolo + "),";
	}

	// cells holding MASTER (master square) or STONE cannot be entered
	private boolean podeIrParaBaixo(int linha, int coluna) {
		// Bounds are checked before the cell is read, so the && short-circuit prevents an
		// out-of-range access.
		return matriz.length > (linha +1)
				&& matriz[linha + 1][coluna] != Elementos.MASTER 
				&& matriz[linha + 1][coluna] != Elementos.STONE;
	}

	private boolean podeIrParaCima(int linha, int coluna) {
		return (linha -1) >= 0
				&& matriz[linha - 1][coluna] != Elementos.MASTER 
				&& matriz[linha - 1][coluna] != Elementos.STONE;
	}

	private boolean podeIrParaEsquerda(int linha, int coluna) {
		return (coluna - 1) >= 0
				&& matriz[linha][coluna - 1] != Elementos.MASTER 
				&& matriz[linha][coluna - 1] != Elementos.STONE;
	}

	private boolean podeIrParaDireita(int linha, int coluna) {
		return matriz[linha].length > (coluna + 1)
				&& matriz[linha][coluna + 1] != Elementos.MASTER 
				&& matriz[linha][coluna + 1] != Elementos.STONE;
	}

	private void trata(int valor_atual, int jogadas, int linha, int coluna, String caminho, String hint, int operacao) {
		// Each entered cell uses one move, so the cell entered when jogadas reaches 0 is the
		// path's last cell.
		jogadas -= 1;
		if (coluna >= 0 && linha >= 0 && matriz.length > linha && matriz[linha].length > coluna) {
			int valor = matriz[linha][coluna];
			switch (valor) {
			// An operator cell only records the pending operation and replaces any earlier one.
			// operacao is not cleared after a number is applied, so two number cells in a row both
			// use the last operator.
			case Elementos.SUM: 		{ operacao = Elementos.SUM;	break; }
			case Elementos.MINUS: 		{ operacao = Elementos.MINUS; break; }
			case Elementos.MULTIPL: 		{ operacao = Elementos.MULTIPL; break; }
			case Elementos.DIVISOR: 		{ operacao = Elementos.DIVISOR; break; }
			// MASTER leaves the value unchanged. It cannot be entered, but it can be the start
			// cell, which is never passed through trata.
			case Elementos.MASTER: 		{ break; } 
			default: {
				// Folds the number into the running value. For example, start 4, then "+", then 3
				// gives 7.
				valor_atual = realizaOperacao(valor_atual, valor, operacao);
			}
			}

			// Only complete paths are checked; reaching the target partway through a path does not
			// count.
			if (jogadas == 0) {
				if (valor_atual == resultado) {
					if (imprime) {
						System.out.println("Caminho:" + caminho);
						System.out.println("Hint:" + hint);
					}
					quantidade++;
				}
			}
		}

		// When processa is called with 0 moves, jogadas drops to -1 here, so nothing is counted
		// and the search stops.
		if (jogadas > 0) {
			processa(valor_atual, jogadas, linha, coluna, caminho, hint, operacao);
		}
	}

	private int realizaOperacao(int valor_atual, int valor, int operacao) {
		// Operation 0 means no operator has been stepped on yet, so a number on the first step
		// leaves the value unchanged.
		if (operacao == 0) {
			return valor_atual;
		}
		switch (operacao) {
		case Elementos.SUM: 		{ return (valor_atual + valor); } 
		case Elementos.MINUS: 		{ return (valor_atual - valor); }
		case Elementos.MULTIPL: 		{ return (valor_atual * valor); }
		// Integer division truncates, and a number cell of 0 after "/" throws ArithmeticException.
		case Elementos.DIVISOR: 		{ return (valor_atual / valor); }
		// Any unknown operation code resets the value to 0.
		default: return 0;
		}
	}

	/**
	 * Runs the search on Fase3 only, starting from its master cell, and prints every match
	 * followed by the total count.
	 */
	public static void percorreUma() {
		BaseFase fase = new Fase3();
		
		PercorreArvore pa = new PercorreArvore(fase.getTabuleiro(), fase.answer(), true);
		int[] masterSquare = achaMasterSquare(fase.getTabuleiro());
		pa.processa(fase.initValue(), fase.numberOfMoves(), masterSquare[0], masterSquare[1], "", "", 0);
		System.out.println("Quantidade:" + quantidade);
	}
	
	public static void main(String[] args) {
		percorreTodas();
	}

	public static void percorreTodas() {

		// The loop bounds let only Fase3 run. A reflection failure prints the stack trace and
		// stops the loop.
		int i = 3;
		while (i < 4) {
			BaseFase fase;
			try {
				fase = (BaseFase) Class.forName("br.com.minevik.fases.level1.Fase" + i).newInstance();
			} catch (InstantiationException e) {
				e.printStackTrace();
				break;
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				break;
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				break;
			}
			
			System.out.println("Fase:" + fase.getId());

			PercorreArvore pa = new PercorreArvore(fase.getTabuleiro(), fase.answer(), true);
			int[] masterSquare = achaMasterSquare(fase.getTabuleiro());
			pa.processa(fase.initValue(), fase.numberOfMoves(), masterSquare[0], masterSquare[1], "", "", 0);
			System.out.println("==========================================");
			i++;
		}
	}

	/**
	 * Returns the first MASTER cell in row-major order, or {0,0} when there is none.
	 */
	private static int[] achaMasterSquare(int[][] tabuleiro) {
		// Stays {0,0} when the board contains no MASTER cell.
		int[] masterSquare = new int[]{0,0};
		for (int i = 0; i < tabuleiro.length; i++) {
			for (int j = 0; j < tabuleiro[i].length; j++) {
				if (tabuleiro[i][j] == Elementos.MASTER) {
					masterSquare[0] = i;
					masterSquare[1] = j;
					return masterSquare;
				}
			}
		}
		return masterSquare;
	}

}
