package com.zenlaro.client.feature.robots.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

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
        int resId = adapter.context.getResources().getIdentifier(source, "drawable", adapter.context.getPackageName());
        if (resId == 0) {
            return null;
        }
        Drawable drawable = adapter.context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
