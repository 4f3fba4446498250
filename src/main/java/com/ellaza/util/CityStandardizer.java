/*
 * Normalizes city names: a fixed table maps full names such as 北京市 to short forms, and any other
 * name goes through StringUtil.clipTail with 市.
 */
package com.ellaza.util;

import java.util.Hashtable;

/**
 * 省市区县信息标准化辅助类
 * 
 * 
 */
public class CityStandardizer {
	private static Hashtable CITY_TABLE;

	static {
		CITY_TABLE = new Hashtable();
		try {
			CITY_TABLE.put("北京市", "北京");
			CITY_TABLE.put("上海市", "上海");
			CITY_TABLE.put("广州市", "广州");
		} catch (Exception e) {
		}
	}

	/**
	 * 市，县，镇，区
	 */
	public static final String[] DIST_CONST = { "市", "县", "镇", "区" };

	/**
	 * The table result is used unless StringUtil.isValid rejects it, which includes a name absent
	 * from the table.
	 */
	public static String standardize(String strCity) {
		String strRet = (String) CITY_TABLE.get(strCity);
		if (!StringUtil.isValid(strRet))
			strRet = StringUtil.clipTail(strCity, DIST_CONST[0]);
		return strRet;
	}

}
