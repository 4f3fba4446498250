/*
 * Obscures text so it can be carried in URLs. encode turns a string into UTF-8 Base64, swaps each
 * character through a fixed substitution table, then URL-encodes the result, and decode runs the
 * same steps backwards using the inverted table. Both tables are static and filled once in the
 * class initializer, and translate does the character swap for either direction. Any exception
 * makes encode or decode return null.
 */
package com.ellaza.util.base64;

import com.ellaza.util.StringUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

/*
 * 字符串Base64加密算法编解码类
 * 
 */
public class Base64Codec {
	/* 字母替换表  */
	private static Hashtable ENCODE_BOOK = new Hashtable();
	/**
	 * Inverse of ENCODE_BOOK, filled from it in the static block, so it can only be built after
	 * every ENCODE_BOOK entry is in place.
	 */
	private static Hashtable DECODE_BOOK = new Hashtable();
	
	static {
		 ENCODE_BOOK.put(":", "A"); ENCODE_BOOK.put(";", "B"); ENCODE_BOOK.put(",", "C");
		 ENCODE_BOOK.put(".", "D"); ENCODE_BOOK.put("$", "E"); ENCODE_BOOK.put("#", "F");
		 ENCODE_BOOK.put("!", "G"); ENCODE_BOOK.put("%", "H"); ENCODE_BOOK.put("*", "I");
		 ENCODE_BOOK.put("^", "J"); ENCODE_BOOK.put("/", "K"); ENCODE_BOOK.put("'", "L");
		 ENCODE_BOOK.put("-", "M"); ENCODE_BOOK.put("+", "N"); ENCODE_BOOK.put("=", "O");
		 ENCODE_BOOK.put("_", "P"); ENCODE_BOOK.put("(", "Q"); ENCODE_BOOK.put(")", "R");
		 ENCODE_BOOK.put("]", "S"); ENCODE_BOOK.put("[", "T"); ENCODE_BOOK.put("}", "U");
		 ENCODE_BOOK.put("{", "V"); ENCODE_BOOK.put("a", "W"); ENCODE_BOOK.put("b", "X");
		 ENCODE_BOOK.put("c", "Y"); ENCODE_BOOK.put("d", "Z"); ENCODE_BOOK.put("e", "z");
		 ENCODE_BOOK.put("f", "y"); ENCODE_BOOK.put("g", "x"); ENCODE_BOOK.put("h", "w");
		 ENCODE_BOOK.put("i", "v"); ENCODE_BOOK.put("j", "u"); ENCODE_BOOK.put("k", "t");
		 ENCODE_BOOK.put("l", "s"); ENCODE_BOOK.put("m", "r"); ENCODE_BOOK.put("n", "q");
		 ENCODE_BOOK.put("o", "p"); ENCODE_BOOK.put("p", "n"); ENCODE_BOOK.put("q", "m");
		 ENCODE_BOOK.put("r", "l"); ENCODE_BOOK.put("s", "k"); ENCODE_BOOK.put("t", "j");
		 ENCODE_BOOK.put("u", "i"); ENCODE_BOOK.put("v", "h"); ENCODE_BOOK.put("w", "g");
		 ENCODE_BOOK.put("x", "f"); ENCODE_BOOK.put("y", "e"); ENCODE_BOOK.put("z", "d");
		 ENCODE_BOOK.put("A", "c"); ENCODE_BOOK.put("B", "b"); ENCODE_BOOK.put("C", "a");
		 ENCODE_BOOK.put("D", "1"); ENCODE_BOOK.put("E", "2"); ENCODE_BOOK.put("F", "3");
		 ENCODE_BOOK.put("G", "4"); ENCODE_BOOK.put("H", "5"); ENCODE_BOOK.put("I", "6");
		 ENCODE_BOOK.put("J", "7"); ENCODE_BOOK.put("K", "8"); ENCODE_BOOK.put("L", "9");
		 ENCODE_BOOK.put("M", "0"); ENCODE_BOOK.put("N", "^"); ENCODE_BOOK.put("O", "!");
		 ENCODE_BOOK.put("P", "#"); ENCODE_BOOK.put("Q", "$"); ENCODE_BOOK.put("R", "|");
		 ENCODE_BOOK.put("S", "-"); ENCODE_BOOK.put("T", "="); ENCODE_BOOK.put("U", "_");
		 ENCODE_BOOK.put("V", ":"); ENCODE_BOOK.put("W", ";"); ENCODE_BOOK.put("X", ","); 
		 ENCODE_BOOK.put("Y", "."); ENCODE_BOOK.put("Z", "["); ENCODE_BOOK.put("1", "]"); 
		 ENCODE_BOOK.put("2", "("); ENCODE_BOOK.put("3", ")"); ENCODE_BOOK.put("4", "{"); 
		 ENCODE_BOOK.put("5", "}"); ENCODE_BOOK.put("6", "/"); ENCODE_BOOK.put("7", "'"); 
		 ENCODE_BOOK.put("8", "+"); ENCODE_BOOK.put("9", "*"); ENCODE_BOOK.put("0", "%"); 
		 
		 //逆向表
		 Enumeration e = ENCODE_BOOK.keys();
		 // Each value becomes a key pointing back to its original character, which lets decode
		 // undo the swap.
		 while (e.hasMoreElements()) {
			 String strKey = (String)e.nextElement();
			 String strValue = (String)ENCODE_BOOK.get(strKey);
			 DECODE_BOOK.put(strValue, strKey);
		 }
	}
	
	private static String translate(String strLine, Hashtable codebook){
		StringBuffer sb = new StringBuffer();
		// Works one character at a time. A character with no entry, or whose value
		// StringUtil.isValid rejects, is copied unchanged, which is how the line breaks added by
		// the Base64 encoder pass through.
		for(int i = 0; i < strLine.length(); i++){
			String strKey = String.valueOf(strLine.charAt(i));
			String strValue = (String)codebook.get(strKey);
			if(StringUtil.isValid(strValue)){
				sb.append(strValue);
			} else {
				sb.append(strKey);
			}
		}
		return sb.toString();
	}
	
	public static String decode(String encString) {
		String decString = null;
		try {
			// Runs the reverse of encode's order: it undoes the URL escaping first, then the
			// substitution, then the Base64.
			encString = URLDecoder.decode(encString, "UTF-8");
			encString = translate(encString, DECODE_BOOK);
			BASE64Decoder dec = new BASE64Decoder();
			decString = new String(dec.decodeBuffer(encString), "UTF-8");
		} catch (Exception e) {}
		
		return decString;
	}
	
	public static String encode(String strOrig) {
		String encString = null;
		try {
			BASE64Encoder enc = new BASE64Encoder();
			// For "ab", the encoder gives YWI= plus a line break. The table turns this into .;6O
			// followed by the break, and URL encoding then yields .%3B6O%0A.
			encString = new String(enc.encodeBuffer(strOrig.getBytes("UTF-8")));
			encString = translate(encString, ENCODE_BOOK);
			// URL encoding is needed because the table produces characters such as ; and + that
			// carry meaning in URLs.
			encString = URLEncoder.encode(encString, "UTF-8");
		} catch (Exception e) {}

		return encString;
	}
	
	public static void main(String[] args) {
		try {
			// Round-trip check that prints the encoded form of a sample string and the result of
			// decoding it again.
			String decString = "电子地图"; 
			String encString = encode(decString);
			System.out.println(new StringBuffer("[Encoded]").append(encString).toString());
			System.out.println(new StringBuffer("[Decoded]").append(decode(encString)).toString());
		} catch (Exception e){}
	}
}
