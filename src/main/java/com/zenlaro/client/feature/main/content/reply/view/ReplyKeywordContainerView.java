/*
 * Shows a vertical keyword panel with a grey background: a title that carries the maximum count,
 * an add button, and a wrapping row of keyword chips. setKeywords rebuilds all of it from one
 * newline-separated string. It disables the add button once the count reaches the limit. It tags
 * each chip with its position in that string, so the click listener shared by the button and the
 * chips can tell the chips apart.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.WrapLinearLayout;

public class ReplyKeywordContainerView extends LinearLayout {

  @BindView(R.id.keyword_title) TextView mKeywordTitle;
  @BindView(R.id.keyword_add) TextView mKeywordAdd;
  @BindView(R.id.keyword_display_container) WrapLinearLayout mKeywordDisplayContainer;

  public ReplyKeywordContainerView(Context context) {
    this(context, null);
  }

  public ReplyKeywordContainerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ReplyKeywordContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.reply_keyword_container_view, this);
    ButterKnife.bind(this);
    setOrientation(VERTICAL);
    setBackgroundColor(ResUtils.getColor(R.color.common_color_ee));

    int size = ResUtils.getDimensionPixelSize(R.dimen.x24);
    Drawable add = ResUtils.getDrawable(R.drawable.add);
    // Bounds are needed because setCompoundDrawables uses them exactly as given.
    add.setBounds(0, 0, size, size);
    mKeywordAdd.setCompoundDrawables(add, null, null, null);
  }

  public void setKeywords(String keywords, int max, OnClickListener listener) {
    String[] keywordArray = keywords.split("\n");
    // An empty string still splits into one empty element, so the count is forced to 0; split also
    // drops trailing empty elements, so "a\nb\n" counts 2.
    int count = TextUtils.isEmpty(keywords) ? 0 : keywordArray.length;
    String title = ResUtils.getFormattedString(R.string.reply_keyword_title, max);
    mKeywordTitle.setText(title);
    // With max 3, two keywords leave the button enabled at full opacity, and three disable it at
    // 0.54 alpha.
    mKeywordAdd.setEnabled(count < max);
    mKeywordAdd.setAlpha(count < max ? 1.0F : 0.54F);
    mKeywordAdd.setOnClickListener(listener);
    mKeywordDisplayContainer.removeAllViews();
    for (int index = 0; index < count; index++) {
      String keyword = keywordArray[index];
      // Blank lines are skipped but still use an index, so "a\n\nb" gives chips tagged 0 and 2,
      // which match the positions in the original split.
      if (TextUtils.isEmpty(keyword)) {
        continue;
      }

      View keywordView = LayoutInflater.from(getContext()).inflate(R.layout.reply_keyword_view, null);
      TextView keywordText = keywordView.findViewById(R.id.keyword_text);
      keywordText.setText(keyword);
      // Only chips carry the reply_tag_index tag; the add button gets the same listener without
      // it.
      keywordView.setTag(R.id.reply_tag_index, index);
      keywordView.setOnClickListener(listener);
      mKeywordDisplayContainer.addView(keywordView);
    }
  }
}
