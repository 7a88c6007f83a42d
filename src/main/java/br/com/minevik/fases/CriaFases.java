/*
 * Standalone generator that builds random 5x5 boards with a random start value and target. It uses
 * PercorreArvore to count how many 6-move paths from the centre reach the target, and appends
 * matching boards to opcoes.txt. A board matches when its path count is above zero and below
 * MENOR_TAMANHO, and it contains all four operators. The last matching board is written once more
 * after the loop.
 */
package br.com.minevik.fases;

import br.com.minevik.elementos.Elementos;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Random;

public class CriaFases {

	private static int MENOR_TAMANHO = 30;
	private static int QTD_ITERACOES = 1000000;
	
	public static void main(String[] args) throws IOException {
		// The true flag opens the file in append mode, so each run adds to what earlier runs
		// wrote.
		FileWriter fw = new FileWriter("opcoes.txt", true);
		BufferedWriter bw = new BufferedWriter(fw);
		PrintWriter out = new PrintWriter(bw);

		int[][] resposta = null;
		// The value 10 is only ever printed when no board matched, together with "Nao achou nada".
		int quantidade = 10;
		int melhorResposta = 0, melhorInicial = 0;

		for (int i = 0; i < QTD_ITERACOES; i++) {
			int[][] cria_fase = cria_fase();
			// The target is drawn from 0..99 and the start value from 1..9.
			int meta = randInt(0, 99);
			int inicial = randInt(1, 9);
			int contador = percorre(cria_fase, meta, inicial);
			// MENOR_TAMANHO is never changed, so every board with 1 to 29 matching paths is
			// written, not only improving ones.
			if (MENOR_TAMANHO > contador && contador > 0
					&& tem_todas_operacoes(cria_fase)) {
				print_resposta(out, contador, cria_fase, meta, inicial);
				resposta = cria_fase;
				melhorResposta = meta;
				melhorInicial = inicial;
				quantidade = contador;
			}
		}

		print_resposta(out, quantidade, resposta, melhorResposta,
				melhorInicial);

		out.close();
		bw.close();
		fw.close();
	}

	/**
	 * Returns true only if the board contains at least one each of SUM, MINUS, MULTIPL and
	 * DIVISOR, anywhere on the board.
	 */
	private static boolean tem_todas_operacoes(int[][] cria_fase) {
		boolean soma = false, menos = false, multiplicacao = false, divisao = false;

		for (int i = 0; i < cria_fase.length; i++) {
			for (int j = 0; j < cria_fase[i].length; j++) {
				if (cria_fase[i][j] == Elementos.SUM) {
					soma = true;
				} else if (cria_fase[i][j] == Elementos.MINUS) {
					menos = true;
				}

				if (cria_fase[i][j] == Elementos.DIVISOR) {
					divisao = true;
				}

				if (cria_fase[i][j] == Elementos.MULTIPL) {
					multiplicacao = true;
				}

			}
		}
		return soma && menos && multiplicacao && divisao;
	}

	private static void print_resposta(PrintWriter out, int contador,
			int[][] resposta, int meta, int inicial) {
		out.println("************************************************");
		out.println("Numero de jogadas: " + contador);
		out.println("Valor inicial: " + inicial);
		out.println("Resposta: " + meta);
		imprime_fase(out, resposta);
		out.println("************************************************");
	}

	private static void imprime_fase(PrintWriter out, int[][] fase) {
		if (fase == null) {
			out.println("Nao achou nada");
		} else {
			// Assumes the board is at least 5x5 and prints each row as a brace-wrapped,
			// comma-separated line.
			final int TAMANHO = 5;
			for (int i = 0; i < TAMANHO; i++) {
				out.print("{");
				for (int j = 0; j < TAMANHO; j++) {
					out.print(converte(fase[i][j]) + ", ");
				}
				out.println("},");
			}
		}
	}

	/**
	 * Operator and MASTER codes are printed as Elementos constant names so the output reads as
	 * Java source; any other value is printed as a number.
	 */
	private static String converte(int x) {
		String nome;
		switch (x) {
		case Elementos.MASTER:
			nome = "Elementos.MASTER";
			break;
		case Elementos.DIVISOR:
			nome = "Elementos.DIVISOR";
			break;
		case Elementos.MULTIPL:
			nome = "Elementos.MULTIPL";
			break;
		case Elementos.MINUS:
			nome = "Elementos.MINUS";
			break;
		case Elementos.SUM:
			nome = "Elementos.SUM";
			break;
		default:
			nome = String.valueOf(x);
		}
		return nome;
	}

	private static int[][] cria_fase() {
		final int TAMANHO = 5;
		int[][] result = new int[TAMANHO][TAMANHO];

		for (int i = 0; i < TAMANHO; i++) {
			for (int j = 0; j < TAMANHO; j++) {
				// Builds a checkerboard: cells where i+j is even get digits 1..9 and odd cells get
				// operators. So (0,0) holds a number and (0,1) an operator, and any step from the
				// centre reaches an operator first.
				if ((i + j) % 2 == 0) {
					result[i][j] = randInt(1, 9);
				} else {
					result[i][j] = random_operacao();
				}
			}
		}
		// master square in the centre
		result[2][2] = Elementos.MASTER;

		return result;
	}

	private static int percorre(int[][] result, int meta, int inicial) {
		PercorreArvore percorreArvore = new PercorreArvore(result, meta, false);
		// The search starts at the centre with 6 moves, an empty path and hint, and operation 0,
		// which means no operator has been seen yet.
		percorreArvore.processa(inicial, 6, 2, 2, "", "", 0);
		// The count is read from the static field that the constructor above reset to zero.
		return percorreArvore.getQuantidade();
	}

	private static int random_operacao() {
		int valor;
		// Each operator is equally likely. The default branch is never taken because randInt(0, 3)
		// only returns 0 to 3.
		switch (randInt(0, 3)) {
		case 0:
			valor = Elementos.SUM;
			break;
		case 1:
			valor = Elementos.MINUS;
			break;
		case 2:
			valor = Elementos.MULTIPL;
			break;
		case 3:
			valor = Elementos.DIVISOR;
			break;
		default:
			valor = Elementos.SUM;
		}
		return valor;
	}

	/**
	 * Returns a pseudo-random number between min and max, inclusive. The
	 * difference between min and max can be at most
	 * <code>Integer.MAX_VALUE - 1</code>.
	 * 
	 * @param min
	 *            Minimum value
	 * @param max
	 *            Maximum value. Must not be less than min.
	 * @return Integer between min and max, inclusive.
	 * @see java.util.Random#nextInt(int)
	 */
	public static int randInt(int min, int max) {
		// nextInt is normally exclusive of the top value,
		// so add 1 to make it inclusive
		final Random rand = new Random();
		// For randInt(1, 9), nextInt(9) yields 0..8 and adding 1 gives 1..9. A new Random is
		// created on every call.
		return rand.nextInt((max - min) + 1) + min;
	}
}
