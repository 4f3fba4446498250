/*
 * Pins the key that KeyGenerator.getKey returns for the loopback address.
 */
package com.ellaza.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KeyGeneratorTest {

	@Test
	public void theKeyIsTheSumOfTheAddressCharacters() {
		// 437 is the character-code sum: 49+50+55+46+48+46+48+46+49.
		assertEquals("437", KeyGenerator.getKey("127.0.0.1"));
	}
}
