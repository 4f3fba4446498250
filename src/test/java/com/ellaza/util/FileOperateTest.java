/*
 * Exercises FileOperate against a JUnit temporary folder that is removed after each test. It
 * covers the path-string helpers, text and binary file I/O, and listing, making, copying and
 * deleting folders, plus file mode and owner changes. The asserts also fix the fallbacks: empty
 * text, null bytes, a "0" size and false results for missing files or folders.
 */
package com.ellaza.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.HashMap;
import java.util.List;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileOperateTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Only builds a path under the temporary folder; nothing is created on disk.
	 */
	private String path(String name) {
		return new File(tmp.getRoot(), name).getPath();
	}

	@Test
	public void pathNames() throws Exception {
		// Backslash and slash both count as separators. Only the last dot part is taken as the
		// extension, so "b.tar.gz" gives ".gz".
		assertEquals("c.txt", FileOperate.getFileName("a\\b/c.txt"));
		assertEquals(".gz", FileOperate.getFileExt("a/b.tar.gz"));
		assertEquals("", FileOperate.getFileExt("readme"));
		assertEquals("a.log", FileOperate.chgFileExt("a.txt", "log"));
		assertEquals("a.log", FileOperate.chgFileExt("a", "log"));
		// The folder part comes back with forward slashes and a trailing slash, or as empty text
		// when the name has no folder.
		assertEquals("c:/x/", FileOperate.getFilePath("c:\\x\\y.txt"));
		assertEquals("", FileOperate.getFilePath("y.txt"));
		assertEquals(new File("x.txt").getAbsolutePath(), FileOperate.toAbsolutePathName("x.txt"));

		String file = tmp.newFile("a.txt").getPath();
		assertTrue(FileOperate.fileExists(file));
		assertFalse(FileOperate.fileExists(path("b.txt")));
		// pathExists is true here although b.txt does not exist, because its folder does; under
		// the missing folder "no" it is false.
		assertTrue(FileOperate.pathExists(path("b.txt")));
		assertFalse(FileOperate.pathExists(path("no/b.txt")));
	}

	@Test
	public void textFilesAreWrittenAppendedReadCopiedAndDeleted() throws Exception {
		String file = path("a.txt");
		assertTrue(FileOperate.writeFile(file, "line one"));
		assertTrue(FileOperate.appendFile(file, "line two"));
		// readTxtFile joins lines with '\n' and adds no line break after the last one.
		assertEquals("line one\nline two", FileOperate.readTxtFile(file));

		assertTrue(FileOperate.copyFile(file, path("b.txt")));
		assertEquals("line one\nline two", FileOperate.readTxtFile(path("b.txt")));

		assertTrue(FileOperate.writeFile(path("c.txt"), "中文"));
		// writeFile stores text as GBK and ends it with the platform line separator, and this byte
		// comparison relies on both.
		assertArrayEquals(("中文" + System.lineSeparator()).getBytes("GBK"), Files.readAllBytes(new File(path("c.txt")).toPath()));
		assertTrue(FileOperate.deleteFile(file));
		assertFalse(FileOperate.fileExists(file));
	}

	@Test
	public void binaryFilesAreWrittenAndRead() throws Exception {
		// The zero, 0xff, '\n' and '\r' bytes show that the binary path does no text or line-break
		// translation.
		byte[] data = { 0, (byte) 0xff, 10, 13 };
		assertTrue(FileOperate.writeFile(path("a.bin"), data));
		assertArrayEquals(data, FileOperate.readBinaryFile(path("a.bin")));
		// The size comes back as a string.
		assertEquals("4", FileOperate.getFileSize(path("a.bin")));
	}

	@Test
	public void aMissingFileReadsAsNothing() throws Exception {
		String missing = path("missing.txt");
		assertEquals("", FileOperate.readTxtFile(missing));
		assertNull(FileOperate.readBinaryFile(missing));
		assertEquals("0", FileOperate.getFileSize(missing));
		assertFalse(FileOperate.copyFile(missing, path("b.txt")));
		// writeFile does not create a missing parent folder; it returns false instead.
		assertFalse(FileOperate.writeFile(path("no/a.txt"), "x"));
	}

	@Test
	public void foldersAreListedMadeCopiedAndDeleted() throws Exception {
		String src = path("src");
		// With false, makeDir does not create the missing parent "src" and fails; with true it
		// creates both levels.
		assertFalse(FileOperate.makeDir(path("src/sub"), false));
		assertTrue(FileOperate.makeDir(path("src/sub"), true));
		FileOperate.writeFile(path("src/a.txt"), "a");
		FileOperate.writeFile(path("src/sub/b.txt"), "b");

		FileOperate operate = new FileOperate();
		List files = operate.getFileList(src);
		// Listing is not recursive: only a.txt counts, not sub/b.txt.
		assertEquals(1, files.size());
		assertEquals("a.txt", ((HashMap) files.get(0)).get("FileName"));
		List folders = operate.getFolderList(src);
		assertEquals(1, folders.size());
		// Folder entries hold the full path under "FolderName", while file entries hold the bare
		// name under "FileName".
		assertEquals(path("src/sub"), ((HashMap) folders.get(0)).get("FolderName"));
		// A file path or a missing folder lists as empty rather than failing.
		assertTrue(operate.getFileList(path("src/a.txt")).isEmpty());
		assertTrue(operate.getFolderList(path("missing")).isEmpty());

		String dest = tmp.newFolder("dest").getPath();
		FileOperate.xcopy(src, dest);
		assertEquals("b", FileOperate.readTxtFile(path("dest/sub/b.txt")));
		assertEquals("a", FileOperate.readTxtFile(path("dest/a.txt")));

		// A folder that still has content is kept unless the second argument is true, which
		// removes it with everything inside.
		assertFalse(FileOperate.deleteDir(src));
		assertTrue(FileOperate.deleteDir(src, true));
		assertFalse(FileOperate.pathExists(path("src/a.txt")));
	}

	@Test
	public void modeAndOwnerChange() throws Exception {
		File file = tmp.newFile("a.txt");
		// Reading the permissions back needs a POSIX file system.
		FileOperate.chmod(file.getPath(), "600");
		assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(file.toPath())));

		// Giving a file to another owner needs root, so under any other user the rest of the test
		// is skipped rather than failed.
		Assume.assumeTrue("only root may give a file away", "root".equals(System.getProperty("user.name")));
		FileOperate.chown(file.getPath(), "nobody");
		assertEquals("nobody", Files.getOwner(file.toPath()).getName());
	}
}
