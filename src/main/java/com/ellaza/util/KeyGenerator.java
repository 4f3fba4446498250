/*
 * Builds a key string by summing the low eight bits of every character of the input.
 */
package com.ellaza.util;

/**
 * 索引 Key 生成器
 * 
 * 
 */

public class KeyGenerator {

    public static String getKey(String strHostIp) {
        int nKey = 0;
        for (int i = 0; i < strHostIp.length(); i++) {
            // For example, "ab" gives 97+98 = 195.
            nKey += (0xff & strHostIp.charAt(i));
        }
        return new StringBuffer().append(nKey).append("").toString();
    }

    public static void main(String[] args) {}
}
