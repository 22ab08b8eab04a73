package com.zenlaro.client.common.view;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.zenlaro.client.common.util.ResUtils;

/**
 * Gives every img of a SwitchItemView description the one drawable resId, at its own size.
 */
class ItemImageGetter implements Html.ImageGetter {

    final SwitchItemView view;
    final int resId;

    ItemImageGetter(SwitchItemView view, int resId) {
        this.view = view;
        this.resId = resId;
    }

    @Override
    public Drawable getDrawable(String source) {
        // source is ignored, so every img shows resId.
        Drawable drawable = ResUtils.getDrawable(resId);
        // Bounds must be set, or the drawable is drawn at zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
