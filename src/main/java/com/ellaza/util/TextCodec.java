/*
 * Thin wrapper that passes strings to Base64Codec for encoding and decoding; main encodes a sample
 * string and decodes it back to show the round trip.
 */
package com.ellaza.util;

import com.ellaza.util.base64.Base64Codec;

public class TextCodec
{

	public static String encode(String strLine)
	{
		return Base64Codec.encode(strLine);
	}

	public static String decode(String strLine)
	{
		return Base64Codec.decode(strLine);
	}
	
	public static void main(String[] args) {
		 try
		 {
			 String decString = "福建兴业银行北京分行中轴路支行";
			 String encString = encode(decString);
			 System.out.println("[Encoded]"+encString);
			 System.out.println("[Decoded]"+decode(encString));
		 }
		 catch(Exception ex)
		 {
			 
		 }
	 }
}
