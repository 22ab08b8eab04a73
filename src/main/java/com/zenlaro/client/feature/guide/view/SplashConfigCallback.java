/*
 * Handles the splash config response requested by GuideActivity. An empty url is written straight
 * to preferences, which clears the stored ad for the next launch. A non-empty url is kept on the
 * activity and its image is loaded into mAdContentPreview, and onPause stores it once that image
 * has loaded. Errors are ignored, so the stored ad stays as it was.
 */
package com.zenlaro.client.feature.guide.view;

import android.content.Context;

import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.model.bean.splash.SplashConfig;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class SplashConfigCallback implements OnDataLoadListener {

    final GuideActivity activity;

    final Context context;

    SplashConfigCallback(GuideActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onSuccess(Object data) {
        SplashConfig config = (SplashConfig) data;
        if (config.url.isEmpty()) {
            PreferenceStore.setSplashAdUrl(config.url);
            PreferenceStore.setSplashAdJumpUrl(config.jumpUrl);
        } else {
            activity.splashConfig = config;
            ImageLoader.load(context, activity.mAdContentPreview, config.url);
        }
    }

    @Override
    public void onError(boolean allowRetry, int errorCode, String errorMsg) {

    }
}
