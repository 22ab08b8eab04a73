// Stand-in for the umeng share SDK's SLog: writes to the Android log.
package com.umeng.socialize.utils;

import android.util.Log;

public class SLog {
    private static final String TAG = "umengsocial";

    public static void E(String message) {
        Log.e(TAG, message);
    }

    public static void error(Throwable error) {
        Log.e(TAG, "", error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
