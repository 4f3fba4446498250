/*
 * Encodes numeric ids in two separate reversible schemes. The int scheme permutes the seven lowest
 * decimal digits through CODE_TABLE, reverses their order and appends a checksum digit. The string
 * scheme writes a MAP or BAR prefix, then letters from two code books, interleaving a forward copy
 * and a reversed copy so that decoding can cross-check them. Both decode paths rely on reverse
 * lookups that the static block builds from the encode tables.
 */
package com.ellaza.util;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * 获取加密及解密id
 * 
 * 加密后 MAP/BAR 前缀+字母混合
 * 
 * 
 */
public class IDCodec {
	private static final String DEFAULT_KEY = "www.idcodec.example";
	private static int[] CODE_TABLE = new int[]{6, 8, 1, 9, 7, 2, 3, 5, 0, 4};
	private static int[] DECODE_TABLE = new int[10];

	private static Hashtable CODE_BOOK = new Hashtable();
	private static Hashtable CODE_BOOK2 = new Hashtable();
	private static Hashtable DECODE_BOOK = new Hashtable();
	static {
		CODE_BOOK.put("0000", "G");
		CODE_BOOK.put("000", "U");
		CODE_BOOK.put("00", "V");
		CODE_BOOK.put("0", "M");
		CODE_BOOK.put("1", "A");
		CODE_BOOK.put("2", "P");
		CODE_BOOK.put("3", "B");
		CODE_BOOK.put("4", "E");
		CODE_BOOK.put("5", "R");
		CODE_BOOK.put("6", "W");
		CODE_BOOK.put("7", "I");
		CODE_BOOK.put("8", "N");
		CODE_BOOK.put("9", "O");

		CODE_BOOK2.put("0000", "D");
		CODE_BOOK2.put("000", "K");
		CODE_BOOK2.put("00", "L");
		CODE_BOOK2.put("0", "Y");
		CODE_BOOK2.put("1", "Z");
		CODE_BOOK2.put("2", "T");
		CODE_BOOK2.put("3", "X");
		CODE_BOOK2.put("4", "S");
		CODE_BOOK2.put("5", "J");
		CODE_BOOK2.put("6", "Q");
		CODE_BOOK2.put("7", "C");
		CODE_BOOK2.put("8", "H");
		CODE_BOOK2.put("9", "F");

		// The two books map the same keys to 26 distinct letters, so DECODE_BOOK gets one entry
		// per letter and nothing is overwritten.
		Enumeration e = CODE_BOOK.keys();
		while (e.hasMoreElements()) {
			Object objKey = e.nextElement();
			DECODE_BOOK.put(CODE_BOOK.get(objKey), objKey);
			DECODE_BOOK.put(CODE_BOOK2.get(objKey), objKey);
		}
		// CODE_TABLE holds each digit 0–9 exactly once, so this fills DECODE_TABLE with its
		// inverse.
		for (int i = 0; i < CODE_TABLE.length; i++) {
			DECODE_TABLE[CODE_TABLE[i]] = i;
		}
	}

	/**
	 * Example: 1 has the digits 1,0,0,0,0,0,0, which map to 8666666 with checksum 1, giving
	 * 886666661. Digits above the seventh are dropped, and an id of 1000000000 or more only
	 * switches the base to 600000000.
	 */
	public static int encode(int id) {
		int iEnc = 0;
		int iStep = 10;
		int iCheckSum = 0;
		int iTempId = id;
		int iLoop = 7;
		for (int i = 0; i < iLoop; i++) {
			int iDigit = iTempId % 10;
			iEnc = iEnc * 10 + CODE_TABLE[iDigit];
			iCheckSum += iDigit;
			iTempId = iTempId / 10;
		}
		iEnc = (id >= 1000000000) ? iEnc * iStep + 600000000 : iEnc * iStep
				+ 800000000;
		iEnc += iCheckSum % iStep;
		return iEnc;
	}

	public static int decode(int id) {
		int iDec = 0;
		// Valid codes lie in 600000000–699999999 or 800000000–899999999; anything else gives -1.
		if (id < 600000000 || id >= 900000000 || (id >= 700000000 && id < 800000000)) {
			return -1;
		}
		int iStep = 10;
		int iBase = ((id >= 800000000) ? 800000000 : 600000000);
		int iLoop = 7;
		int iIdCheckSum = id % iStep;
		int iTempId = (id - iBase) / iStep;
		int iCheckSum = 0;

		// Reading the stored digits lowest first undoes the reversal in encode; 886666661 yields
		// 1, and its checksum 1 matches the last digit.
		for (int i = 0; i < iLoop; i++) {
			int iDigit = iTempId % 10;
			iDec = iDec * 10 + DECODE_TABLE[iDigit];
			iCheckSum += DECODE_TABLE[iDigit];
			iTempId = iTempId / 10;
		}
		if (id < 800000000) {
			iDec += 1000000000;
		}
		iDec = (iCheckSum % iStep == iIdCheckSum) ? iDec : -1;
		return iDec;
	}

	public static String encode(String strId) {
		return encode(strId, DEFAULT_KEY);
	}

	public static String encode(String strId, String strKey) {
		String strEnc = strId;
		if (strId == null || strId.trim().length() == 0) {
			return strEnc;
		}
		if (strKey == null || strKey.trim().length() == 0) {
			strKey = DEFAULT_KEY;
		}

		try {
			int id = Integer.parseInt(strId);
			// MAP is used for ids of 1000000 or more and BAR for smaller ones; a non-numeric id
			// throws here, and the catch returns it unchanged.
			StringBuffer sb = (id >= 1000000) ? new StringBuffer("MAP") : new StringBuffer("BAR");
			String strForward = strId;
			String strBackward = strId;

			// Hashtable enumeration order is unspecified, so which zero-run key claims a run first
			// is not fixed. Each replacement puts one letter at the same index in both strings, so
			// their lengths stay equal.
			Enumeration e = CODE_BOOK.keys();
			while (e.hasMoreElements()) {
				String strCodeKey = (String) e.nextElement();
				while (strForward.indexOf(strCodeKey) >= 0) {
					int idx = strForward.indexOf(strCodeKey);
					strForward = new StringBuffer(strForward.substring(0, idx)).append((String) CODE_BOOK.get(strCodeKey))
							.append(strForward.substring(idx + strCodeKey.length()))
							.toString();
					strBackward = new StringBuffer(strBackward.substring(0, idx)).append((String) CODE_BOOK2.get(strCodeKey))
							.append(strBackward.substring(idx + strCodeKey.length()))
							.toString();
				}
			}
			// Forward letters take the even positions, and backward letters fill the odd positions
			// from the end.
			for (int i = 0; i < strForward.length(); i++) {
				sb.append(Character.toString(strForward.charAt(i)));
				sb.append(Character.toString(strBackward.charAt(strForward.length() - i - 1)));
			}
			strEnc = sb.toString();
			return strEnc;
		} catch (Exception e) {
			return strEnc;
		}
	}

	public static String decode(String strEncId) {
		String strDec = strEncId;
		if (strEncId == null || strEncId.trim().length() < 3 || strEncId.trim().indexOf("MAP") != 0
				&& strEncId.trim().indexOf("BAR") != 0) {
			return strDec;
		}
		try {
			strEncId = strEncId.substring(3);
			StringBuffer sbForward = new StringBuffer();
			StringBuffer sbBackward = new StringBuffer();

			// Position length-2i-1 holds backward letter i, so both strings come back in reading
			// order.
			for (int i = 0; i < strEncId.length() / 2; i++) {
				sbForward.append((String) (DECODE_BOOK.get(Character.toString(strEncId.charAt(i * 2)))));
				sbBackward.append((String) (DECODE_BOOK.get(Character.toString(strEncId.charAt(strEncId.length() - i
						* 2 - 1)))));
			}
			// When the two decodings disagree, the original input is returned.
			if (sbForward.toString().equals(sbBackward.toString())) {
				strDec = sbForward.toString();
			}
			return strDec;
		} catch (Exception e) {
			return strDec;
		}
	}

	/**
	 * These raw ids exceed 900000000, so the last column prints -1.
	 */
	public static void main(String[] args) {
		for (int i = 1000554609; i < 1000554659; i++) {
			System.out.println("[Enc]" + encode(i) + "[Dec]" + decode(encode(i)) + "," + decode(i));
		}

	}

}
