package com.zenlaro.client.common.util;

import android.preference.PreferenceManager;

import com.zenlaro.client.WechatHelperApplication;

import java.util.Set;

/**
 * What the server tells this device to keep: the cookies of its last Set-Cookie answer.
 */
public class DeviceInfo {
    private static final String cookiesKey = "cookies";

    /**
     * Replaces the cookies saved before.
     */
    public static void saveCookies(Set<String> cookies) {
        // apply writes in the background. The new set replaces the stored one; it is not merged
        // with it.
        PreferenceManager.getDefaultSharedPreferences(WechatHelperApplication.getInstance()).edit()
                .putStringSet(cookiesKey, cookies).apply();
    }
}
