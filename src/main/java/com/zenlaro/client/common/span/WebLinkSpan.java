package com.zenlaro.client.common.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.webview.WebUrls;

public class WebLinkSpan extends ClickableSpan {
    private Context context;
    private String url;
    private boolean underlined;

    /**
     * The url is stored but onClick does not read it.
     */
    public WebLinkSpan(Context context, String url, boolean underlined) {
        this.context = context;
        this.url = url;
        this.underlined = underlined;
    }

    @Override
    public void onClick(View widget) {
        // Opens the default web URL whatever url was passed to the constructor.
        Navigator.openUrl(context, WebUrls.getDefaultUrl());
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);
        // Underline follows the constructor flag; the colour is always the common blue.
        tp.setUnderlineText(underlined);
        tp.setColor(ResUtils.getColor2(R.color.common_blue_color));
    }
}
