package com.zenlaro.client.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenlaro.client.WechatHelperApplication;

/**
 * The device's network, as the common request parameter nt reports it.
 */
public class NetworkUtils {

    /**
     * "wifi", "mobile", another connected type's name in lower case, or "none".
     */
    public static String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) WechatHelperApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            default:
                // String.valueOf turns a null type name into "null" instead of throwing.
                return String.valueOf(info.getTypeName()).toLowerCase();
        }
    }
}
