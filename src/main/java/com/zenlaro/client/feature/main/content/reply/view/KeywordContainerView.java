/*
 * Shows a wrapping row of keyword chips split from a newline-separated string, above an add button
 * that stays enabled while fewer than five segments are present. The constructor inflates the
 * layout, binds the two views and gives the add button its icon. setKeywords then rebuilds the
 * chips on each call, sharing one click listener between the add button and every chip; each chip
 * is tagged with its segment index.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.WrapLinearLayout;

public class KeywordContainerView extends LinearLayout {

    @Bind(R.id.keyword_add)
    TextView mKeywordAdd;

    @Bind(R.id.keyword_display_container)
    WrapLinearLayout mKeywordDisplayContainer;

    public KeywordContainerView(Context context) {
        this(context, null);
    }

    public KeywordContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeywordContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come before ButterKnife.bind, since binding looks up the ids among the
        // children added here.
        LayoutInflater.from(context).inflate(R.layout.keyword_container_view, this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        setBackgroundColor(ResUtils.getColor(R.color.common_color_ee));

        final int ADD_ICON_SIZE = ResUtils.getDimensionPixelSize(R.dimen.x24);
        Drawable addDrawable = ResUtils.getDrawable(R.drawable.add);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set first to a
        // square of the x24 dimension.
        addDrawable.setBounds(0, 0, ADD_ICON_SIZE, ADD_ICON_SIZE);
        mKeywordAdd.setCompoundDrawables(addDrawable, null, null, null);
    }

    public void setKeywords(boolean gone, String keywords, OnClickListener onClickListener) {
        // When gone is true the views keep whatever an earlier call set.
        if (gone) {
            return;
        }

        String[] keywordArray = keywords.split("\n");
        final int COUNT = keywordArray.length;
        // The limit counts split segments, blank ones included: text with the lines a, an empty
        // line and b counts 3, and an empty string counts 1; five lines disable the button and dim
        // it to 0.54 alpha.
        mKeywordAdd.setEnabled(COUNT < 5);
        mKeywordAdd.setAlpha(COUNT < 5 ? 1.0F : 0.54F);
        mKeywordAdd.setOnClickListener(onClickListener);

        mKeywordDisplayContainer.removeAllViews();
        for (int i = 0; i < COUNT; i++) {
            String keyword = keywordArray[i];
            // Blank segments get no chip but keep their place, so the tag below always equals the
            // index in keywordArray.
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }

            View view = LayoutInflater.from(getContext()).inflate(R.layout.keyword_view, null);
            ((TextView) view.findViewById(R.id.keyword_text)).setText(keyword);
            view.setTag(R.id.reply_tag_index, Integer.valueOf(i));
            view.setOnClickListener(onClickListener);
            mKeywordDisplayContainer.addView(view);
        }
    }
}
