package br.com.minevik.fases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.minevik.elementos.Elementos;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PercorreArvoreTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void countsThePathsOfASmallBoardByHand() {
		// Master at (0,0); it is never re-entered, so from + (0,1) the only step is down to 3, from
		// - (1,0) only right to 3, and from 3 up to + or left to -. Four moves from start 2 are
		// therefore op,3,op,3 with op chosen twice: ++ 8, +- 2, -+ 2, -- -4.
		int[][] board = { { Elementos.MASTER, Elementos.SUM }, { Elementos.MINUS, 3 } };

		PercorreArvore two = new PercorreArvore(board, 2, false);
		two.processa(2, 4, 0, 0, "", "", 0);
		assertEquals(2, two.getQuantidade());

		PercorreArvore eight = new PercorreArvore(board, 8, false);
		eight.processa(2, 4, 0, 0, "", "", 0);
		assertEquals(1, eight.getQuantidade());
	}

	@Test
	public void mainPrintsFase3PathsWithHintsFromTheBuiltClasses() throws Exception {
		// As the README runs it: java -cp target/classes br.com.minevik.fases.PercorreArvore
		File out = tmp.newFile("out.txt");
		Process p = new ProcessBuilder(java(), "-cp", builtClasses(), PercorreArvore.class.getName())
				.redirectErrorStream(true).redirectOutput(out).start();
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		List<String> lines = Files.readAllLines(out.toPath(), StandardCharsets.UTF_8);
		assertEquals(String.join("\n", lines), 0, p.exitValue());

		// Fase3: start 0, answer 9, 4 moves, only + operators, so two numbers must add to 9: 7 at
		// (0,1) and 2 at (0,3), joined only by + at (0,2). 7 first: reach it over (1,1) or (0,2);
		// 2 first: over (1,3) or (0,2). Four paths.
		assertEquals("Fase:3", lines.get(0));
		assertEquals(1 + 4 * 2 + 1, lines.size());
		for (int i = 1; i < 9; i += 2) {
			assertTrue(lines.get(i), lines.get(i).startsWith("Caminho:"));
			assertTrue(lines.get(i + 1), lines.get(i + 1).startsWith("Hint:"));
		}
		assertEquals("==========================================", lines.get(9));
	}

	static String java() {
		return Paths.get(System.getProperty("java.home"), "bin", "java").toString();
	}

	static String builtClasses() throws Exception {
		return Paths.get(PercorreArvore.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
	}
}
