/*
 * Checks that CityStandardizer.standardize maps a full city name to its short form, and that it
 * returns a name without the city suffix as it is.
 */
package com.ellaza.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CityStandardizerTest {

	@Test
	public void tableNamesTakeTheirShortFormOthersLoseATrailingCitySuffix() {
		assertEquals("上海", CityStandardizer.standardize("上海市"));
		assertEquals("杭州", CityStandardizer.standardize("杭州市"));
	}

	@Test
	public void aNameWithoutTheSuffixComesBackUnchanged() {
		assertEquals("余杭区", CityStandardizer.standardize("余杭区"));
	}
}
