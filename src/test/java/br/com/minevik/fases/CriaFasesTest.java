/*
 * Runs CriaFases in a separate JVM from the built classes, inside a temporary folder, and waits
 * for the first complete board block it appends to opcoes.txt. The block is parsed with a regular
 * expression into a 5 x 5 grid of element codes and checked for shape. Its first header number is
 * then recounted with PercorreArvore from the block's start value and answer. The process is
 * killed in a finally block whether the block was found or the test failed.
 */
package br.com.minevik.fases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.minevik.elementos.Elementos;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CriaFasesTest {

	private static final String STARS = "\\*{48}\\R";
	/**
	 * A block is 48 asterisks, three header lines, five rows each written as "{", five "cell, "
	 * entries and "},", then 48 asterisks again; \R accepts any line break.
	 */
	private static final Pattern BLOCK = Pattern.compile(STARS
			+ "Numero de jogadas: (\\d+)\\RValor inicial: (\\d+)\\RResposta: (\\d+)\\R"
			+ "((?:\\{(?:[^,\\r\\n]+, ){5}\\},\\R){5})" + STARS);

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void appendsCandidateBoardsThatHaveTheirCountOfPaths() throws Exception {
		File folder = tmp.newFolder("run");
		File opcoes = new File(folder, "opcoes.txt");
		// A line already in the file shows that CriaFases appends rather than overwrites.
		Files.write(opcoes.toPath(), "earlier run\n".getBytes(StandardCharsets.UTF_8));
		File log = tmp.newFile("log.txt");

		// Its million boards take minutes: stop it once a whole block is on disk.
		Process p = new ProcessBuilder(PercorreArvoreTest.java(), "-cp", PercorreArvoreTest.builtClasses(),
				CriaFases.class.getName()).directory(folder).redirectErrorStream(true).redirectOutput(log).start();
		Matcher block;
		try {
			long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(120);
			while (true) {
				// The head is reread every 100 ms; the test fails early, with the log, if the
				// process exits, or after 120 s.
				block = BLOCK.matcher(head(opcoes));
				if (block.find()) break;
				if (!p.isAlive()) fail("ended with " + p.exitValue() + ": " + new String(Files.readAllBytes(log.toPath())));
				if (System.nanoTime() > end) fail("no block in opcoes.txt");
				Thread.sleep(100);
			}
		} finally {
			// waitFor makes sure the JVM has ended before the test goes on.
			p.destroyForcibly().waitFor();
		}

		String head = head(opcoes);
		assertTrue(head, head.startsWith("earlier run\n"));

		int paths = Integer.parseInt(block.group(1));
		int inicial = Integer.parseInt(block.group(2));
		int meta = Integer.parseInt(block.group(3));
		String[] rows = block.group(4).split("\\R");
		int[][] board = new int[5][5];
		for (int i = 0; i < 5; i++) {
			// "{1, 2, Elementos.SUM, 4, 5, }," loses its "{" and final ", }," and leaves "1, 2,
			// Elementos.SUM, 4, 5".
			String[] cells = rows[i].substring(1, rows[i].length() - 4).split(", ");
			for (int j = 0; j < 5; j++) board[i][j] = code(cells[j]);
		}
		assertEquals(Elementos.MASTER, board[2][2]);
		// Splitting on braces, commas and whitespace leaves the cell names as tokens.
		List<String> grid = Arrays.asList(block.group(4).split("[{},\\s]+"));
		for (String op : new String[] { "Elementos.SUM", "Elementos.MINUS", "Elementos.MULTIPL", "Elementos.DIVISOR" }) {
			assertTrue(op, grid.contains(op));
		}
		// The count must be between 1 and 29.
		assertTrue(block.group(), paths > 0 && paths < 30);

		// Recount as CriaFases.percorre does: 6 moves from the centre.
		PercorreArvore pa = new PercorreArvore(board, meta, false);
		// Start value inicial, 6 moves, from row 2 and column 2, with empty path strings and 0.
		pa.processa(inicial, 6, 2, 2, "", "", 0);
		assertEquals(block.group(), paths, pa.getQuantidade());
	}

	private static String head(File f) throws Exception {
		// A file not yet created reads as empty, so the poll keeps waiting.
		if (!f.exists()) return "";
		try (InputStream in = new FileInputStream(f)) {
			// Only the first 64 KiB are read, so the block must appear within them; readNBytes
			// needs Java 9 or later.
			return new String(in.readNBytes(64 * 1024), StandardCharsets.UTF_8);
		}
	}

	private static int code(String name) {
		switch (name) {
		case "Elementos.MASTER": return Elementos.MASTER;
		case "Elementos.SUM": return Elementos.SUM;
		case "Elementos.MINUS": return Elementos.MINUS;
		case "Elementos.MULTIPL": return Elementos.MULTIPL;
		case "Elementos.DIVISOR": return Elementos.DIVISOR;
		// Any other name must be an integer, or parseInt throws and the test fails.
		default: return Integer.parseInt(name);
		}
	}
}
