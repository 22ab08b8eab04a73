/*
 * Blue link text, underlined or not according to the constructor flag, that opens a page on the
 * default web host.
 */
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
     * The url names a page on the service host; onClick opens that page.
     */
    public WebLinkSpan(Context context, String url, boolean underlined) {
        this.context = context;
        this.url = url;
        this.underlined = underlined;
    }

    @Override
    public void onClick(View widget) {
        // Plain concatenation: the result is exactly the default base string followed by url, and
        // no slash is inserted between them.
        Navigator.openUrl(context, WebUrls.getDefaultUrl() + url);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);
        // The flag is applied on every redraw and overrides the underline the superclass call
        // turns on.
        tp.setUnderlineText(underlined);
        tp.setColor(ResUtils.getColor(R.color.common_blue_color));
    }
}
