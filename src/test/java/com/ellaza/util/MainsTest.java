/*
 * Runs the console main methods with System.in fed from a string and System.out captured, then
 * checks lines of what they print.
 */
package com.ellaza.util;

import static org.junit.Assert.assertEquals;

import com.ellaza.util.base64.Base64Codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

/**
 * The console mains the README runs, with their output read back as UTF-8.
 */
public class MainsTest {

	/**
	 * The real streams are saved when the test object is built, before run replaces them, so
	 * restore can put them back after each test.
	 */
	private final PrintStream out = System.out;
	private final InputStream in = System.in;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	private String[] run(String typed, Runnable main) throws Exception {
		System.setIn(new ByteArrayInputStream(typed.getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		main.run();
		// Splitting on "\n" drops a trailing empty part, so a final line break adds no element to
		// the count.
		return printed.toString("UTF-8").split("\n");
	}

	@After
	public void restore() {
		System.setOut(out);
		System.setIn(in);
	}

	@Test
	public void idCodecPrintsATableOfIds() throws Exception {
		String[] lines = run("", () -> IDCodec.main(null));
		assertEquals(50, lines.length);
		assertEquals("[Enc]646372269[Dec]1000554609,-1", lines[0]);
	}

	@Test
	public void numberToWordConvertsATypedLine() throws Exception {
		// Index 1 skips the first printed line and reads the line printed for the typed number.
		assertEquals("10010 = 一万○一十", run("10010\n", () -> NumberToWord.main(null))[1]);
	}

	@Test
	public void codecMainsShowARoundTrip() throws Exception {
		// Both mains print into one buffer, so lines[3] falls in Base64Codec's output only if
		// TextCodec prints exactly two lines.
		String[] lines = run("", () -> {
			TextCodec.main(null);
			Base64Codec.main(null);
		});
		assertEquals("[Decoded]福建兴业银行北京分行中轴路支行", lines[1]);
		assertEquals("[Decoded]电子地图", lines[3]);
	}
}
