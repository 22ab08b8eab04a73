/*
 * Checkbox whose label is the accept-terms string, with its last four characters made clickable
 * through UserTermsSpan. It starts checked and uses the blue common colour.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.zenlaro.client.R;
import com.zenlaro.client.common.span.UserTermsSpan;
import com.zenlaro.client.common.util.ResUtils;

public class UserTermsView extends CheckBox {

    public UserTermsView(Context context) {
        super(context);
        initTerms();
    }

    public UserTermsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTerms();
    }

    public UserTermsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTerms();
    }

    private void initTerms() {
        setTextColor(ResUtils.getColor(R.color.common_blue_color));
        String text = ResUtils.getString(R.string.accept_use_terms);
        SpannableString spannableString = new SpannableString(text);
        // The span covers exactly the last 4 characters, so the string resource must end with the
        // 4-character terms link text and be at least that long.
        spannableString.setSpan(new UserTermsSpan(getContext()), text.length() - 4, text.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
        //使超链接文本可点击
        setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background that would otherwise show while the link is
        // pressed.
        setHighlightColor(Color.TRANSPARENT);
        // Every instance starts checked.
        setChecked(true);
    }

}
