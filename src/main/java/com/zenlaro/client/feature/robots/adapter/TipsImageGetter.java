package com.zenlaro.client.feature.robots.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.zenlaro.client.WechatHelperApplication;

/**
 * Resolves the images inside the offline tips HTML: each img source names a drawable of the app.
 */
class TipsImageGetter implements Html.ImageGetter {

    final RobotsAdapter adapter;

    TipsImageGetter(RobotsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Drawable getDrawable(String source) {
        WechatHelperApplication app = WechatHelperApplication.getInstance();
        // getIdentifier gives 0 when no drawable has that name. An unknown name then yields null
        // instead of an exception.
        int resId = app.getResources().getIdentifier(source, "drawable", app.getPackageName());
        if (resId == 0) {
            return null;
        }
        Drawable drawable = app.getResources().getDrawable(resId);
        // A drawable without bounds draws at zero size. The intrinsic size shows the image as
        // drawn.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
