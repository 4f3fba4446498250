/*
 * Checks IDCodec's numeric and string ID coding. It covers round trips, -1 for numbers whose check
 * fails or that lie outside the coded ranges, and unchanged output for strings it cannot code.
 */
package com.ellaza.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IDCodecTest {

	@Test
	public void numericIdsRoundTrip() {
		assertEquals(818666663, IDCodec.encode(12));
		assertEquals(12, IDCodec.decode(818666663));
	}

	@Test
	public void aFailedChecksumGivesMinusOneInBothRanges() {
		// Changing only the last digit of a valid code makes the check fail.
		assertEquals(-1, IDCodec.decode(818666664));
		assertEquals(-1, IDCodec.decode(600000000));
	}

	@Test
	public void anIdOutsideTheEncodedRangesGivesMinusOne() {
		assertEquals(-1, IDCodec.decode(700000000));
	}

	@Test
	public void stringIdsRoundTripWithTheirPrefix() {
		assertEquals("BARATPZ", IDCodec.encode("12"));
		assertEquals("12", IDCodec.decode("BARATPZ"));
		// The two-argument encode, given null, still yields a code that the one-argument decode
		// reverses.
		String enc = IDCodec.encode("1000000", null);
		assertEquals("MAPALGDVZ", enc);
		assertEquals("1000000", IDCodec.decode(enc));
	}

	@Test
	public void whatCannotBeCodedComesBackUnchanged() {
		assertEquals("12a", IDCodec.encode("12a"));
		assertEquals("XYZATPZ", IDCodec.decode("XYZATPZ"));
		// the second half no longer spells the same digits
		assertEquals("BARAXPZ", IDCodec.decode("BARAXPZ"));
	}
}
