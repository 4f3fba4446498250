/*
 * Checks NumberToWord.operate on digit runs inside text and on the traditional-numeral mode. It
 * also covers the 万 and 亿 groups, collapsed zero runs and input that it leaves alone.
 */
package com.ellaza.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberToWordTest {

	@Test
	public void digitRunsInATextBecomeNumerals() {
		// A lone ten keeps its leading 一, giving 一十二 for 12.
		assertEquals("邮编一十二号", NumberToWord.operate("邮编12号"));
	}

	@Test
	public void traditionalNumerals() {
		// Mode 1 writes traditional numerals and 零 where the default writes ○.
		assertEquals("壹万零壹拾", NumberToWord.operate("10010", 1));
	}

	@Test
	public void groupsTakeWanAndYi() {
		assertEquals("一亿二千万○三百○五", NumberToWord.operate("120000305"));
		assertEquals("一亿", NumberToWord.operate("100000000"));
		assertEquals("一万亿", NumberToWord.operate("1000000000000"));
	}

	@Test
	public void aZeroRunGivesOneZeroNumeral() {
		assertEquals("一亿○一千", NumberToWord.operate("100001000"));
	}

	@Test
	public void nullAndFullWidthDigitsAreLeftAlone() {
		assertEquals("", NumberToWord.operate(null));
		assertEquals("１２", NumberToWord.operate("１２"));
	}
}
