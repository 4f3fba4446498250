package com.ellaza.util;

/**
 * 字符串辅助函数
 * 
 * 
 */
public class StringUtil {

	/**
	 * True for a string that holds more than blanks.
	 */
	public static boolean isValid(String str) {
		return str != null && str.trim().length() > 0;
	}

	/**
	 * Removes strTail from the end of str, e.g. "杭州市" with "市" gives "杭州"; a string that does
	 * not end with strTail comes back unchanged.
	 */
	public static String clipTail(String str, String strTail) {
		if (str != null && str.endsWith(strTail))
			return str.substring(0, str.length() - strTail.length());
		return str;
	}

}
