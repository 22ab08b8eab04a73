/*
 * Underlined blue link text. A click opens the given url under the given title and then records an
 * analytics event named by copyText.
 */
package com.zenlaro.client.common.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResUtils;

/**
 * 用于打开网页并统计点击事件
 */
public class LinkCopySpan extends ClickableSpan {
    private Context context;
    private String title;
    private String url;
    private String copyText;

    public LinkCopySpan(Context context, String title, String url, String copyText) {
        this.context = context;
        this.title = title;
        this.url = url;
        this.copyText = copyText;
    }

    @Override
    public void onClick(View widget) {
        // The page opens before the event is tracked; copyText serves only as the event name, and
        // nothing here copies it anywhere.
        Navigator.openUrl(context, title, url);
        UmengHelper.trackEvent(copyText);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // These settings come after the super call so they replace the default link underline and
        // color it applies.
        ds.setUnderlineText(true);
        ds.setColor(ResUtils.getColor(R.color.common_blue_color));
    }
}
