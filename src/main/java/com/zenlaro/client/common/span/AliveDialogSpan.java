/*
 * Clickable text that starts a chain of calls. A click requests the alive configuration,
 * AliveConfigCallback then loads its image, and AliveImageCallback shows that image in a closeable
 * dialog. The activity field is package-visible so those helpers can reach it.
 */
package com.zenlaro.client.common.span;

import android.support.v4.app.FragmentActivity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.api.WeiyouApi;

/**
 * @description: 点击后加载保活配置并弹出其中的图片
 */
public class AliveDialogSpan extends ClickableSpan {
    FragmentActivity activity;

    public AliveDialogSpan(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // Each click starts a new request; nothing here caches the configuration between clicks.
        WeiyouApi.loadAliveConfig(new AliveConfigCallback(this));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(ResUtils.getColor(R.color.common_blue_color));
    }
}
