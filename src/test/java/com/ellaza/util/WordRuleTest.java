/*
 * Loads WordRule's postal-code table from data/postalcode.txt once, then checks phone, postal-code
 * and area-code extraction from typed text.
 */
package com.ellaza.util;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class WordRuleTest {

	@BeforeClass
	public static void loadTheShippedTable() {
		// The path is relative to the working directory and must be set before Init reads the
		// table.
		WordRule.postalcode_DATA_FILE = "data/postalcode.txt";
		WordRule.Init();
	}

	@Test
	public void findsPhoneAndPostalCodeInTypedText() {
		assertEquals("010-12345678", WordRule.getPhone("010 1234 5678"));
		assertEquals("310000", WordRule.getPostalCode("邮编：310000"));
		assertEquals("0571", WordRule.getStandardStr("区号0571。"));
	}

	@Test
	public void mobileAndLocalNumbersNeedNoAreaCode() {
		assertEquals("13912345678", WordRule.getPhone("139-1234-5678"));
		assertEquals("88881234", WordRule.getPhone("8888 1234"));
		assertEquals("", WordRule.getPhone("12345678901"));
	}

	@Test
	public void anAreaCodeMustBeInTheTable() {
		assertEquals("0571-88881234", WordRule.getPhone("(0571)8888-1234"));
		// The +86 country code is dropped and the area code gains its leading 0, giving the same
		// result as the bracketed form.
		assertEquals("0571-88881234", WordRule.getPhone("+86 571 8888 1234"));
		// An area code missing from the table gives an empty result, not the bare number.
		assertEquals("", WordRule.getPhone("0999 8888 1234"));
		assertEquals("", WordRule.getPhone(null));
	}

	@Test
	public void aPostalCodeHasSixDigits() {
		assertEquals("", WordRule.getPostalCode("31000"));
	}
}
