/*
 * Gray, non-underlined text that opens the user-terms page, titled with the user_terms string.
 * From LoginRegisterActivity the page opens as a modal; from any other context it opens normally.
 */
package com.zenlaro.client.common.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.login.view.LoginRegisterActivity;

/**
 * @description: 阅读并同意《用户使用条款》
 */
public class UserTermsSpan extends ClickableSpan {
    private Context context;

    public UserTermsSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // The choice rests on the context's runtime type, so a wrapper around the login activity
        // is not recognized as it and takes the normal path.
        if (context instanceof LoginRegisterActivity) {
            Navigator.openUrlAsModal(context, ResUtils.getString(R.string.user_terms),
                    "http://client.example/blog/agreement.html");
        } else {
            Navigator.openUrl(context, ResUtils.getString(R.string.user_terms),
                    "http://client.example/blog/agreement.html");
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(ResUtils.getColor(R.color.common_color_9a));
    }
}
