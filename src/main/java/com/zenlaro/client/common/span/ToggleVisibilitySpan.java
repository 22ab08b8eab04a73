/*
 * Underlined blue text that flips a target view between shown and gone, and records an event only
 * when it reveals the view.
 */
package com.zenlaro.client.common.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.ResUtils;

/**
 * 切换指定view的显示与隐藏，只有在显示的时候统计
 */
public class ToggleVisibilitySpan extends ClickableSpan {
    private View view;
    private String message;

    public ToggleVisibilitySpan(View view, String message) {
        this.view = view;
        this.message = message;
    }

    @Override
    public void onClick(View widget) {
        // The check reads the state before the flip, so it must stay ahead of setVisibility. For
        // example, GONE is tracked and then becomes VISIBLE, while VISIBLE becomes GONE untracked.
        if (view.getVisibility() == View.GONE) {
            UmengHelper.trackEvent(message);
        }
        // INVISIBLE counts as hidden and becomes VISIBLE, but with no event, since only GONE
        // triggers tracking.
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(ResUtils.getColor(R.color.common_blue_color));
    }
}
