package com.ellaza.util;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文件管理基本操作类
 * <p>
 * <p>
 * 
 *  
 */
public class FileOperate {

	/**
	 * 文件是否存在
	 * 
	 * @param _sPathFileName
	 *            String 全路径文件名
	 * @return boolean
	 */
	public static boolean fileExists(String _sPathFileName) {

		File file = new File(_sPathFileName);
		return file.exists();

	} // End fileExists

	/**
	 * 路径是否存在
	 * 
	 * @param _sPathName
	 *            String 全路径文件名
	 * @return boolean
	 */
	public static boolean pathExists(String _sPathName) {

		// Tests the containing directory, not the path itself; a name without any slash yields an
		// empty directory string.
		String sPath = getFilePath(_sPathName);

		return fileExists(sPath);

	} // End pathExists

	/**
	 * 获取文件名
	 * 
	 * @param _sFilePathName
	 *            String 文件全路径名
	 * @return String
	 */
	public static String getFileName(String _sFilePathName) {

		String tmpPath = _sFilePathName;

		// Backslashes become slashes so both separators split, e.g. "a\\b/c.txt" gives "c.txt";
		// with no separator the whole string is returned.
		tmpPath = tmpPath.replaceAll("\\\\", "/");

		int nPos = tmpPath.lastIndexOf('/');

		return tmpPath.substring(nPos + 1);

	} // End getFileName

	/**
	 * 获取文件名后缀
	 * 
	 * @param _sFilePathName
	 *            String 文件全路径名
	 * @return String
	 */
	public static String getFileExt(String _sFilePathName) {

		// The result includes the dot, e.g. "a.tar.gz" gives ".gz". A dot in a directory name also
		// counts: "dir.v1/file" gives ".v1/file".
		int nPos = _sFilePathName.lastIndexOf('.');

		return nPos >= 0 ? _sFilePathName.substring(nPos) : "";

	} // End getFileExt

	/**
	 * 修改文件名后缀
	 * 
	 * @param _sFilePathName
	 *            String 文件全路径名
	 * @param _sNewExtName
	 *            String 新的扩展名称
	 * @return String
	 */
	public static String chgFileExt(String _sFilePathName, String _sNewExtName) {

		// Pass the extension without a dot: ("a.txt", "log") gives "a.log", and ("a", "log") gives
		// "a.log".
		int nPos = _sFilePathName.lastIndexOf('.');

		return nPos >= 0 ? _sFilePathName.substring(0, nPos + 1) + _sNewExtName
				: _sFilePathName + "." + _sNewExtName;

	} // End chgFileExt

	/**
	 * 获取所在目录
	 * 
	 * @param _sFilePathName
	 *            String 文件全路径名
	 * @return String
	 */
	public static String getFilePath(String _sFilePathName) {

		String tmpPath = _sFilePathName;

		// The result uses forward slashes and keeps the trailing one, e.g. "c:\\x\\y.txt" gives
		// "c:/x/".
		tmpPath = tmpPath.replaceAll("\\\\", "/");

		int nPos = tmpPath.lastIndexOf('/');

		return nPos >= 0 ? tmpPath.substring(0, nPos + 1) : "";

	} // End getFilePath

	/**
	 * 获取文件绝对路径名
	 * 
	 * @param _sFilePathName
	 *            String 文件全路径名
	 * @return String
	 */
	public static String toAbsolutePathName(String _sFilePathName) {

		File file = new File(_sFilePathName);

		return file.getAbsolutePath();

	} // End toAbsolutePathName

	/**
	 * 删除文件
	 * 
	 * @param _sFilePathName
	 *            String 文件全路径
	 * @return boolean
	 */
	public static boolean deleteFile(String _sFilePathName) {

		File file = new File(_sFilePathName);

		return file.delete();

	} // End deleteFile

	/**
	 * 获取目录下所有文件名，可根据需要改 进结构
	 * 
	 * @param directory
	 *            目录
	 * @return 文件名列表
	 */
	public List getFileList(String directory) {
		// Each row is a HashMap holding the bare name under "FileName". Subdirectories are
		// skipped, and a blank, missing or non-directory path gives an empty list.
		List xFileList = new ArrayList();
		if (directory == null || directory.trim().equals(""))
			return xFileList;
		File file = new File(directory);

		if (file != null && file.exists()) {
			if (!file.isDirectory())
				return xFileList;
			File files[] = file.listFiles();
			if (files != null)
				for (int i = 0; i < files.length; i++) {
					if (files[i].isDirectory())
						continue;
					HashMap row = new HashMap();
					row.put("FileName", files[i].getName());
					xFileList.add(row);
				}

			return xFileList;
		} else {
			return xFileList;
		}
	}

	/**
	 * 获取目录下所有子目录名，可根据需要改 进结构
	 * 
	 * @param directory
	 *            目录
	 * @return 目录名列表
	 */
	public List getFolderList(String directory) {
		// Each row holds getPath() under "FolderName", i.e. the given directory joined with the
		// name, not the bare name.
		List xFileList = new ArrayList();
		if (directory == null || directory.trim().equals(""))
			return xFileList;
		File file = new File(directory);

		if (file != null && file.exists()) {
			if (!file.isDirectory())
				return xFileList;
			File files[] = file.listFiles();
			if (files != null)
				for (int i = 0; i < files.length; i++) {
					if (files[i].isDirectory()) {
						HashMap row = new HashMap();
						row.put("FolderName", files[i].getPath());
						xFileList.add(row);
					}
				}

			return xFileList;
		} else {
			return xFileList;
		}
	}

	/**
	 * 创建目录
	 * 
	 * @param _sDir
	 *            String 目录的绝对路径
	 * @param _bCreateParentDir
	 *            boolean 是否连父目录一起创建
	 * @return boolean
	 */
	public static boolean makeDir(String _sDir, boolean _bCreateParentDir) {

		File file = new File(_sDir);

		if (_bCreateParentDir)
			return file.mkdirs();

		return file.mkdir();

	} // End makeDir

	/**
	 * 删除目录
	 * 
	 * @param _sDir
	 *            String 目录的绝对路径
	 * @return boolean
	 */
	public static boolean deleteDir(String _sDir) {
		return deleteDir(_sDir, false);
	}

	/**
	 * 删除目录
	 * 
	 * @param _sDir
	 *            String 目录的绝对路径
	 * @param _bDeleteChildren
	 *            boolean 是否删除非空目录
	 * @return boolean
	 */
	public static boolean deleteDir(String _sDir, boolean _bDeleteChildren) {

		// Without the flag only an empty directory can be removed. Failed child deletes are
		// ignored, so the result reflects only this final delete.
		File file = new File(_sDir);

		if (file.exists() == false)
			return false;

		if (_bDeleteChildren && file.isDirectory()) {

			File[] files = file.listFiles();

			for (int i = 0; i < files.length; i++) {

				if (files[i].isDirectory())
					deleteDir(files[i].getAbsolutePath(), _bDeleteChildren);

				else
					files[i].delete();

			} // End for

		} // End if

		return file.delete();

	} // End deleteDir

	/**
	 * 读取文本文件
	 * 
	 * @param _sFileName
	 *            String 文件名
	 * @return String
	 */
	public static String readTxtFile(String _sFileName) throws IOException {

		// Lines are joined with "\n" and no trailing newline, so line endings are normalised. An
		// empty file gives "". FileReader decodes with the platform default charset.
		File file = null;

		FileReader fileReader = null;

		StringBuffer buffContent = null;

		try {

			file = new File(_sFileName);

			fileReader = new FileReader(file);

			BufferedReader buffReader = new BufferedReader(fileReader);

			String sLine;

			while ((sLine = buffReader.readLine()) != null) {

				if (buffContent == null)
					buffContent = new StringBuffer();

				else
					buffContent.append("\n");

				buffContent.append(sLine);

			} // End while

			// Close File
			buffReader.close();

			return buffContent == null ? "" : buffContent.toString();

		} // End try

		catch (FileNotFoundException e) {

			// A missing or unreadable file yields "" instead of an exception.
			System.out.println("Load File Error, Can't Find File:" + e);

			return "";

		}

		catch (IOException e) {

			System.out.println("Load File Error:" + e);

			return "";

		} finally {

			if (fileReader != null) {

				try {
					fileReader.close();

				} catch (Exception e) {

					System.out.println("Load File Error:" + e);

				} // End try

			} // End if

		} // End finally

	} // End readTxtFile

	/**
	 * 读取二进制文件
	 * 
	 * @param _sFileName
	 *            String
	 * @return Binary
	 * @throws IOException
	 */
	public static byte[] readBinaryFile(String _sFileName) throws IOException {
		// Returns null when the file does not exist. The whole file goes through one read call
		// into a buffer sized by length cast to int.
		byte[] Binary_Content = null;

		try {

			File file = new File(_sFileName);

			if (file.exists()) {
				FileInputStream fileInput = new FileInputStream(file);

				Binary_Content = new byte[(int) file.length()];
				fileInput.read(Binary_Content);
				fileInput.close();
			}

			return Binary_Content;

		} catch (FileNotFoundException e) {
			System.out.println("Load File Error, Can't Find File:" + e);
			return Binary_Content;
		} catch (IOException e) {
			System.out.println("Load File Error:" + e);
			return Binary_Content;
		}
	}

	/**
	 * 获取文件尺寸
	 * 
	 * @param _sFileName
	 *            String 文件名
	 * @return String
	 */
	public static String getFileSize(String _sFileName) throws IOException {

		// File.length() is 0 for a missing file, so this then returns "0".
		String xFileSize = "0";

		File file = new File(_sFileName);

		xFileSize = Long.toString(file.length());

		return xFileSize;
	}

	/**
	 * 写文本文件
	 * 
	 * @param _sFileName
	 *            String 文件名
	 * @param _sFileContent
	 *            String
	 * @return boolean
	 */
	public static boolean writeFile(String _sFileName, String _sFileContent)
			throws IOException {

		boolean bRet = false;

		try {

			// 非 GB 编码环境下，先将内容按 GBK 字节转为 ISO-8859-1 字符串
			String p = System.getProperty("file.encoding");

			// In that case every char of the converted string carries one GBK byte, and the
			// writer then uses ISO-8859-1, so each char goes out as that byte.
			if (!p.toUpperCase().startsWith("GB")) {

				System.out.println("********ISO-8859-1->GBK*******");

				_sFileContent = new String(_sFileContent.getBytes("GBK"),
						"ISO-8859-1");
				p = "ISO-8859-1";

			}

			// An existing file is overwritten, and println appends the platform line separator
			// after the content.
			FileOutputStream fos = new FileOutputStream(_sFileName);

			PrintWriter pw = new PrintWriter(new OutputStreamWriter(fos, p));

			pw.println(_sFileContent);

			bRet = true;

			pw.close();

			fos.close();

		} catch (Exception e) {

			System.out.println("Write File Error:" + e);

		} // End try

		return bRet;

	} // End writeFile

	/**
	 * 写二进制文件
	 * 
	 * @param _sFileName
	 *            String 文件名
	 * @param _sFileContent
	 *            byte[]
	 * @return boolean
	 */
	public static boolean writeFile(String _sFileName, byte[] _sFileContent)
			throws IOException {

		boolean bRet = false;

		try {

			// Overwrites any existing file; errors are logged and reported as false.
			FileOutputStream fos = new FileOutputStream(_sFileName);

			fos.write(_sFileContent);

			fos.close();

			bRet = true;

		} catch (Exception e) {

			System.out.println("Write File Error:" + e);

		} // End try

		return bRet;

	} // End writeFile

	/**
	 * 追加内容到文件结尾
	 * 
	 * @param _sFileName
	 *            String 文件名
	 * @param _sAddContent
	 *            String 新追加内容
	 * @return boolean
	 */
	public static boolean appendFile(String _sFileName, String _sAddContent)
			throws IOException {
		boolean bResult = false;

		try {
			File filetest = new File(_sFileName);
			// The FileWriter is opened in append mode and creates the file if missing; no line
			// separator is added.
			PrintWriter xout = new PrintWriter(new FileWriter(filetest, true));
			xout.print(_sAddContent);
			xout.close();

			bResult = true;
		} catch (Exception e) {
			System.out.println("Append File Error:" + e);
		} // End try

		return bResult;
	}

	/**
	 * 拷贝文件
	 * 
	 * @param _sSrcFile
	 *            String 文件名
	 * @param _sDstFile
	 *            String
	 * @return boolean
	 */
	public static boolean copyFile(String _sSrcFile, String _sDstFile)
			throws IOException {
		boolean bResult = false;

		// Copies one byte per read call and overwrites the destination. A missing source or an
		// I/O error gives false, and the streams are closed either way.
		try (FileInputStream fis = new FileInputStream(_sSrcFile);
				FileOutputStream fos = new FileOutputStream(_sDstFile)) {
			DataInputStream dis = new DataInputStream(fis);
			DataOutputStream dos = new DataOutputStream(fos);
			int buffer;
			while ((buffer = dis.read()) != -1) {
				dos.write(buffer);
			}
			dis.close();
			dos.close();
			fis.close();
			fos.close();

			bResult = true;
		}

		catch (FileNotFoundException e) {
			System.out.println("Copy File Error, Can't Find Source File:" + e);
		}

		catch (IOException e) {
			System.out.println("Copy File Error:" + e);
		}
		return bResult;
	}

	/**
	 * Change Unix file attribute, skipped on Windows
	 * 
	 * @param _sFilePath
	 *            String
	 * @param _sRWX
	 *            String
	 */
	static public void chmod(String _sFilePath, String _sRWX) {
		try {
			// A null os.name throws inside the try, is logged, and execution continues as on Unix.
			String p = System.getProperty("os.name");
			if (p.toUpperCase().startsWith("WINDOWS"))
				return;
		} catch (Exception e) {
			System.out.println("File Error, Can't chmod:" + e);
		}

		File file = new File(_sFilePath);
		if (!file.exists()) {
			System.out.println("file:" + _sFilePath + " not exist!");
			return;
		}

		// This string is only printed; the command actually run is the array below. -R recurses
		// into directories and -f suppresses error messages.
		String cmd = "chmod -Rf " + _sRWX + " " + _sFilePath;
		System.out.println(cmd);
		try {
			// pass arguments separately so paths with spaces stay one argument
			Process process = Runtime.getRuntime().exec(
					new String[] { "chmod", "-Rf", _sRWX, _sFilePath });
			// Blocks until chmod exits; its exit status is not checked.
			process.waitFor();
		} catch (Exception e) {
			System.out.println("File Error, Can't chmod:" + e);
		}
	}

	/**
	 * Change Unix file OWNER, skipped on Windows
	 * 
	 * @param _sFilePath
	 *            String
	 * @param _sOwner
	 *            String
	 */
	static public void chown(String _sFilePath, String _sOwner) {
		try {
			String p = System.getProperty("os.name");
			if (p.toUpperCase().startsWith("WINDOWS"))
				return;
		} catch (Exception e) {
			System.out.println("File Error, Can't chmod:" + e);
		}

		File file = new File(_sFilePath);
		if (!file.exists()) {
			System.out.println("file:" + _sFilePath + " not exist!");
			return;
		}

		// This string is only logged; the array form below is what runs, recursively and quietly.
		String cmd = "chown -Rf " + _sOwner + " " + _sFilePath;
		System.out.println(cmd);
		try {
			// pass arguments separately so paths with spaces stay one argument
			Process process = Runtime.getRuntime().exec(
					new String[] { "chown", "-Rf", _sOwner, _sFilePath });
			process.waitFor();
		} catch (Exception e) {
			System.out.println("File Error, Can't chmod:" + e);
		}

	}

	/**
	 * 拷贝目录内所有文件和（或）文件夹
	 * 
	 * @param _src
	 *            源目录完整的绝对路径
	 * @param _dest
	 *            目标目录完整的绝对路径
	 */
	public static void xcopy(String _src, String _dest) {
		// Copies the contents of _src, not _src itself, into an existing _dest directory.
		// Subdirectories are created first and then filled recursively.
		try {
			File file = new File(_dest);
			if (!file.exists()) {
				System.out.println("dest:" + _dest + " not exist!");
				return;
			}

			if (!file.isDirectory()) {
				System.out.println("dest:" + _dest + " is not a dir!");
				return;
			}

			// copy files, sub directories and its children
			file = new File(_src);
			if (!file.exists()) {
				System.out.println("src:" + _src + " not exist!");
				return;
			}

			File[] files = file.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					String tmpDir = _dest + File.separator
							+ files[i].getName();
					System.out.println("mkdir:" + tmpDir);
					makeDir(tmpDir, true);
					xcopy(files[i].getAbsolutePath(), tmpDir);
				} else {
					String tmpFile = _dest + File.separator
							+ files[i].getName();
					System.out.println("copy file:"
							+ files[i].getAbsolutePath() + "->" + tmpFile);
					copyFile(files[i].getAbsolutePath(), tmpFile);
				}
			}
		} catch (Exception e) {
			// Any error is logged and stops the copy, leaving whatever was already copied in
			// place.
			System.out.println("File Error, Can't xcopy:" + e);
		}
	}

}
