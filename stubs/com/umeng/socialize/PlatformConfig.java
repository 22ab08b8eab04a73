// Stand-in for the umeng share SDK's PlatformConfig: keeps the WeChat keys, nothing uses them.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinId;
    static String weixinKey;

    public static void setWeixin(String appId, String appKey) {
        weixinId = appId;
        weixinKey = appKey;
    }
}
