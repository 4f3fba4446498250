package com.ellaza.util.base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ellaza.util.TextCodec;

import org.junit.Test;

public class Base64CodecTest {

	@Test
	public void textRoundTrips() {
		String text = "福建兴业银行北京分行中轴路支行";
		assertEquals(text, TextCodec.decode(TextCodec.encode(text)));
	}

	@Test
	public void base64ThenTheLetterTableThenUrlEncoding() {
		assertEquals("%3D%3B2O%0A", Base64Codec.encode("Ma"));
		assertEquals("Ma", Base64Codec.decode("%3D%3B2O%0A"));
	}

	@Test
	public void nullGivesNull() {
		assertNull(Base64Codec.encode(null));
		assertNull(Base64Codec.decode(null));
	}
}
