// Stand-in for an umeng share SDK internal known only by its obfuscated name: holds the cache folder path of a_2.
package com.umeng.socialize.c.b;

public class c_2 {
    public static String d;
}
