/*
 * Reads stored fields of a Lucene Document as a string, double or int, and turns a missing field
 * or any exception into "" or 0.
 */
package com.ellaza.util;

import com.airversal.search.common.POIObject;

import org.apache.lucene.document.Document;

/**
 * lucene Document 辅助函数
 * 
 * 
 */
public class DocUtil {

	public static String getValue(Document doc, String strKey) {
		String strValue = new String();
		try {
			strValue = doc.get(strKey);
		} catch (Exception e) {
		}
		return (strValue == null) ? "" : strValue;
	}

	public static double getDouble(Document doc, String strKey) {
		double dValue = 0;
		try {
			dValue = POIObject.toDouble(getValue(doc, strKey));
		} catch (Exception e) {
		}
		return dValue;
	}

	public static double parseDouble(Document doc, String strKey) {
		double dValue = 0;
		try {
			dValue = Double.parseDouble(getValue(doc, strKey));
		} catch (Exception e) {
		}
		return dValue;
	}

	/**
	 * A blank or non-integer field gives 0, which cannot be told apart from a stored 0.
	 */
	public static int parseInt(Document doc, String strKey) {
		int iValue = 0;
		try {
			iValue = Integer.parseInt(getValue(doc, strKey));
		} catch (Exception e) {
		}
		return iValue;
	}

	public static void main(String[] args) {

	}

}
