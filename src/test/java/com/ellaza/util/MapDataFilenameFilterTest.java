/*
 * Checks that MapDataFilenameFilter, used with File.list, keeps files whose extension matches the
 * given one whatever the letter case.
 */
package com.ellaza.util;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MapDataFilenameFilterTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void picksFilesByExtensionWhateverTheirCase() throws Exception {
		tmp.newFile("ROADS.MAP");
		tmp.newFile("roads.txt");
		assertArrayEquals(new String[] { "ROADS.MAP" }, tmp.getRoot().list(new MapDataFilenameFilter(".map")));
	}
}
