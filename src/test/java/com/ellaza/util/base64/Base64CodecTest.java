/*
 * Checks Base64Codec's encode and decode on a short string, and that null passes through both as
 * null.
 */
package com.ellaza.util.base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Base64CodecTest {

	@Test
	public void base64ThenTheLetterTableThenUrlEncoding() {
		// The trailing %0A is the URL-encoded line break that ends the encoded text.
		assertEquals("%3D%3B2O%0A", Base64Codec.encode("Ma"));
		assertEquals("Ma", Base64Codec.decode("%3D%3B2O%0A"));
	}

	@Test
	public void nullGivesNull() {
		assertNull(Base64Codec.encode(null));
		assertNull(Base64Codec.decode(null));
	}
}
