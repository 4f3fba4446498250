/*
 * Spells numbers out in Chinese characters. operate walks a string and collects each run of ASCII
 * digits. It hands each run to numOperate and copies every other character unchanged. numOperate
 * splits the run into four-digit groups from the right and writes each digit with its place unit,
 * adding 万 or 亿 per group. Mode 1 picks the 壹贰叁 table; any other mode picks the plain table, whose
 * zero is ○.
 */
package com.ellaza.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class NumberToWord
{
	/**
	 * Filled by the static block below, indexed by digit value.
	 */
	private static String[] NumberStr_Simp = new String[10];
	private static String[] NumberStr_Trad = { "零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖" };
	private static String[] bUnit_Simp = { "", "十", "百", "千" };
	private static String[] bUnit_Trad = { "", "拾", "佰", "仟" };
	private static String[] sUnit_Simp = { "万", "亿" };
	private static String[] sUnit_Trad = { "万", "亿" };
	/**
	 * Digit offsets for 万 and 亿, kept parallel to sUnit_Simp and sUnit_Trad.
	 */
	private static int[] sUnitNum = { 4, 8 };
	static
	{
		NumberStr_Simp[0] = "○";								//ο Ｏ ○  ∨ O
		NumberStr_Simp[1] = "一";
		NumberStr_Simp[2] = "二";
		NumberStr_Simp[3] = "三";
		NumberStr_Simp[4] = "四";
		NumberStr_Simp[5] = "五";
		NumberStr_Simp[6] = "六";
		NumberStr_Simp[7] = "七";
		NumberStr_Simp[8] = "八";
		NumberStr_Simp[9] = "九";
	}

	public static String operate(String NumStr)
	{
		return operate(NumStr, 0);
	}
	/**
	 * @param NumStr
	 * @param mode 1:繁体, 其他:简体(默认)
	 * 
	 * @return
	 */
	public static String operate(String NumStr, int mode)
	{
		String result = "";

		if (NumStr == null)
		{
			NumStr = "";
		}
		String tmp = "";

		for (int i = 0; i < NumStr.length(); i++)
		{
			// Only ASCII 0-9 count as digits, so signs such as '-' or '.' are copied as text;
			// "a12b" becomes "a一十二b".
			if (NumStr.charAt(i) >= '0' && NumStr.charAt(i) <= '9')
			{
				tmp += NumStr.substring(i, i + 1);
			}
			else
			{
				if (tmp.length() > 0)
				{
					result += numOperate(tmp, mode);
					result += NumStr.substring(i, i + 1);
					tmp = "";
				}
				else
				{
					result += NumStr.substring(i, i + 1);
					tmp = "";
				}
			}
			// A run that ends the string has no following non-digit to flush it, so it is
			// converted here.
			if (i == NumStr.length() - 1 && tmp.length() > 0)
			{
				result += numOperate(tmp, mode);
			}

		}
		return result;
	}

	private static String numOperate(String NumStr, int mode)
	{
		// True while the digit just handled to the right was zero, so a run of zeros emits one
		// zero character and trailing zeros emit none; it is not reset between groups.
		boolean zeroSign = true;

		String[] bUnit;
		String[] sUnit;
		String[] NumberStr;

		if (mode == 1)						//繁体
		{
			bUnit = bUnit_Trad;
			sUnit = sUnit_Trad;
			NumberStr = NumberStr_Trad;
		}
		else
		{
			bUnit = bUnit_Simp;
			sUnit = sUnit_Simp;
			NumberStr = NumberStr_Simp;
		}

		String xNumber = "";
		String xSUnit = "";
		String tempNumber = "";

		int i = 0;
		while (NumStr.length() > 0)
		{
			if (NumStr.length() > 4)
			{
				tempNumber = NumStr.substring(NumStr.length() - 4);
				NumStr = NumStr.substring(0, NumStr.length() - 4);
			}
			else
			{
				tempNumber = NumStr;
				NumStr = "";
			}
			xSUnit = "";
			// Picks the largest unit whose offset divides i: 4 gives 万, 8 gives 亿, 12 gives 万
			// again.
			for (int j = sUnitNum.length - 1; j >= 0 && i > 0; j--)
			{
				int y = i % sUnitNum[j];
				if (y == 0)
				{
					xSUnit = sUnit[j];
					j = -1;
				}
			}
			// An all-zero group takes no 万, so "100000000" gives 一亿; 亿 stays, as in 一万亿.
			if (Integer.parseInt(tempNumber) == 0 && i % sUnitNum[1] != 0)
				xSUnit = "";

			//	小部分的断句处理

			for (int j = tempNumber.length() - 1; j >= 0; j--)
			{
				try
				{
					// Digits are read right to left and prepended: "1001" builds 一, then ○一, skips
					// the second zero, then gives 一千○一.
					int x = Integer.parseInt(tempNumber.substring(j, j + 1));
					int y = (tempNumber.length() - j - 1) % 4;
					if (x != 0)
					{
						// The group unit is attached at the lowest digit that emits anything and
						// is cleared afterwards, so it appears once per group.
						xNumber = xSUnit + xNumber;
						xNumber = bUnit[y] + xNumber;

						xNumber = NumberStr[x] + xNumber;
						zeroSign = false;
					}
					else
					{
						if (!zeroSign)
						{
							xNumber = xSUnit + NumberStr[x] + xNumber;
						}
						else if (xSUnit.length() > 0)
						{
							xNumber = xSUnit + xNumber;
						}
						zeroSign = true;
					}
					xSUnit = "";
				}
				catch (Exception ex)
				{
				}
			}

			i += 4;
		}

		return xNumber;
	}

	public static void main(String[] args)
	{
		try
		{
			System.out.println("请输入要转换的数字：");
			BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
			String s = br.readLine();
			System.out.println(s + " = " + NumberToWord.operate(s, 0));
		}
		catch (IOException e)
		{
		}
	}
}
