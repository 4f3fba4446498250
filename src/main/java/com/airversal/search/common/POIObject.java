package com.airversal.search.common;

/**
 * The one member of the larger program's POI object that this library calls (DocUtil.getDouble).
 * 
 * 
 */
public class POIObject {

	/**
	 * The string's double value; a malformed string throws NumberFormatException.
	 */
	public static double toDouble(String str) {
		return Double.parseDouble(str);
	}

}
