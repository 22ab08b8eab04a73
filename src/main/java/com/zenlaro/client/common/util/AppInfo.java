/*
 * Reads the running app's own package name, version name and version code from PackageManager, and
 * gives the channel string from the analytics helper as the app tag. Each public getter does a
 * fresh package lookup through getPackageInfo2.
 */
package com.zenlaro.client.common.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenlaro.client.WechatHelperApplication;
import com.zenlaro.client.common.analytics.UmengHelper;

public class AppInfo {
    public static String getPackageName2(){
        return getPackageInfo2().packageName;
    }

    public static String getVersionName() {
        return getPackageInfo2().versionName;
    }

    public static int getVersionCode(){
        return getPackageInfo2().versionCode;
    }

    public static String getAppTag() {
        return UmengHelper.getChannel();
    }

    /**
     * Looks up the app's own package with flags 0 on every call, so no extra fields are filled in.
     * On NameNotFoundException it prints the stack trace and returns null.
     */
    private static PackageInfo getPackageInfo2() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = WechatHelperApplication.getInstance().getPackageManager().getPackageInfo(
                    WechatHelperApplication.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }
}
