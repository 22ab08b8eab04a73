// Stand-in for the umeng share SDK's DefaultClass: the values given back in place of null.
package com.umeng.socialize.utils;

public class DefaultClass {
    public static String getString() {
        return "";
    }

    public static byte[] getBytes() {
        return new byte[0];
    }
}
