/*
 * Loads a city table from a comma-separated file into three static maps, then uses the area codes
 * to pull phone numbers and postal codes out of free text. Init must run before getPhone, because
 * the area-code branches look prefixes up in ht_city_areacode2 and match nothing while it is
 * empty. getPhone and getPostalCode both strip the input to ASCII digits with getStandardStr
 * first. They then judge the result by its length and leading digits.
 */
package com.ellaza.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;

public class WordRule {
    //<城市名称,邮编>
    public static Hashtable ht_city_postalcode = new Hashtable();
    //<城市名称,区号>
    public static Hashtable ht_city_areacode = new Hashtable();
    //<区号,城市名称>
    public static Hashtable ht_city_areacode2 = new Hashtable();
    /**
     * Starts with the separator, so the file is looked up from the file-system root rather than
     * the working directory.
     */
    public static String postalcode_DATA_FILE = File.separator + "data" + File.separator + "postalcode.txt";

    public static void Init()
    {
        // Clearing first lets Init be called again to reload without keeping old entries.
        ht_city_postalcode.clear();
        ht_city_areacode.clear();
        ht_city_areacode2.clear();
        loadPostalCode();
    }

    private static void loadPostalCode()
    {
        try
        {
            FileReader fr = new FileReader(postalcode_DATA_FILE);
            BufferedReader br = new BufferedReader(fr);

            String Line = br.readLine();
            while (Line != null)
            {
                String[] keysp = Line.split(",");
                if (keysp != null)
                {
                    // Only lines with exactly four fields count: field 0 is the city, 2 the postal
                    // code and 3 the area code. Field 1 is not read, and other lines are skipped.
                    if (keysp.length == 4)
                    {
                        ht_city_postalcode.put(keysp[0], keysp[2].trim());
                        ht_city_areacode.put(keysp[0], keysp[3].trim());
                    }
                }
                Line = br.readLine();
            }
            // Builds the reverse map; when several cities share an area code only one is kept, and
            // which one depends on Hashtable order.
            Enumeration e = ht_city_areacode.keys();
            while (e.hasMoreElements())
            {
                Object strKey = e.nextElement();
                String strValue = (String)ht_city_areacode.get(strKey);
                ht_city_areacode2.put(strValue, strKey);
            }
            br.close();
            fr.close();
            System.out.println("装载城市邮编和区号成功.....");
        }
        catch (Exception ex)
        {
            // On failure the maps keep whatever was loaded before it, and no exception reaches the
            // caller.
            System.out.println("装载城市邮编和区号失败:" + ex.getMessage());
        }
    }

    public static String getStandardStr(String str)
    {
        String tmpStr = "";
        String result = "";

        if (str == null)
            str = "";

        tmpStr = str;
        int tmpI = 0;
        for (int i = 0; i < tmpStr.length(); i++)
        {
            tmpI = tmpStr.charAt(i);
            // 48 to 57 are '0' to '9'; every other character, including spaces and dashes, is
            // dropped.
            if (tmpI >= 48 && tmpI <= 57)
                result += Character.toString((char)tmpI);
        }
        return result;
    }

    public static String getPhone(String str)
    {
        String phoneStr = "";
        String tmpStr = "";

        if (str == null) str = "";

        // Branches are tried in order and the first match wins. An 11-digit number starting 13 or
        // 15 is mobile, and 7 or 8 digits not starting with 0 is a local number. Longer numbers
        // starting 0 or 86 are split into area code and number. Anything else returns an empty
        // string.
        tmpStr = getStandardStr(str);

        // mobile
        if (tmpStr.length() == 11 && (tmpStr.startsWith("13") || tmpStr.startsWith("15")))
        {
            phoneStr = tmpStr;
        }
        // tel
        else if (tmpStr.length() > 6 && tmpStr.length() < 9 && !tmpStr.startsWith("0"))
        {
            phoneStr = tmpStr;
        }
        // 区号 + 电话
        else if (tmpStr.length() > 9 && tmpStr.startsWith("0"))
        {
            String tmpArea = "";
            String tmpPhone = "";
            // Tries area codes of 3, 4 and 5 digits, and the rest must be 7 or 8 digits not
            // starting with 0. The digits 01012345678 split at 3 into 010 and 12345678, giving
            // "010-12345678" if 010 is loaded.
            for (int n = 3; n < 6; n++)
            {
                tmpArea = tmpStr.substring(0, n);
                tmpPhone = tmpStr.substring(n);
                if (ht_city_areacode2.containsKey(tmpArea) & tmpPhone.length() > 6 && tmpPhone.length() < 9 && !tmpPhone.startsWith("0"))
                {
                    phoneStr = tmpArea + "-" + tmpPhone;
                    break;
                }
            }
        }
        // 86 + 区号 + 电话
        else if (tmpStr.length() > 9 && tmpStr.startsWith("86"))
        {
            String tmpArea = "";
            String tmpPhone = "";
            // Replaces the leading 86 with 0 so the same split applies, e.g. 861012345678 becomes
            // 01012345678.
            tmpStr = "0" + tmpStr.substring(2);
            for (int n = 3; n < 6; n++)
            {
                tmpArea = tmpStr.substring(0, n);
                tmpPhone = tmpStr.substring(n);
                if (ht_city_areacode2.containsKey(tmpArea) & tmpPhone.length() > 6 && tmpPhone.length() < 9 && !tmpPhone.startsWith("0"))
                {
                    phoneStr = tmpArea + "-" + tmpPhone;
                    break;
                }
            }
        }
        return (phoneStr);
    }

    public static String getPostalCode(String str)
    {
        String postalCodeStr = "";
        String tmpStr = "";

        if (str == null) str = "";
        tmpStr = getStandardStr(str);

        // Any text holding exactly six digits counts as a postal code, joined in order: "邮编 100
        // 081" gives 100081.
        if (tmpStr.length() == 6)
            postalCodeStr = tmpStr;
        return (postalCodeStr);
    }

    public static void main(String[] args) {
        try
        {
            Init();
            BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
            // Repeats until readLine returns null at end of input.
            while (true)
            {
                System.out.println("请输入关键字：");
                String s = br.readLine();
                if (s == null)
                    break;

                long startTime = System.currentTimeMillis();
                String result = "";
                int runTimes = 1;
                for (int i = 0; i < runTimes; i++)
                {
                    result = getPhone(s);
                    result = getPhone(s);
                }
                long endTime = System.currentTimeMillis();
                // Calls per second from elapsed milliseconds; with zero elapsed time the double
                // division yields Infinity.
                double times = (double)(runTimes * 1000) / (endTime - startTime);
                System.out.println(s + " = " + result + "(耗时：" + (endTime - startTime) + "毫秒, 每秒执行" + times + "次)");
            }
        }
        catch (IOException e)
        {
        }
    }

}
