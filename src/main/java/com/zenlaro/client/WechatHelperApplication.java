/*
 * Holds the Application instance for static access and initializes WeChat pay, Umeng and Meiqia at
 * startup only if the privacy agreement is already recorded. Otherwise initModules, being public
 * and static, must be called separately.
 */
package com.zenlaro.client;

import android.app.Application;

import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.analytics.WeChatPayHelper;
import com.zenlaro.client.common.util.PreferenceStore;

public class WechatHelperApplication extends Application {

    private static WechatHelperApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (PreferenceStore.isPrivacyAgreed()) {
            initModules();
        }
    }

    public static WechatHelperApplication getInstance() {
        return instance;
    }

    public static void initModules() {
        WeChatPayHelper.register();
        UmengHelper.init();
        MeiqiaHelper.init();
    }

}
