/*
 * Click listener for the keyword screen's close button; it passes the view to
 * KeywordEditActivity.onClick, whose id switch finishes the screen. ButterKnife's debouncing base
 * ignores quick repeat taps.
 */
package com.zenlaro.client.feature.main.content.reply.edit.keywordedit.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KeywordEditCloseListener extends DebouncingOnClickListener {
  final KeywordEditActivity_ViewBinding binding;

  final KeywordEditActivity target;

  KeywordEditCloseListener(KeywordEditActivity_ViewBinding binding,
      KeywordEditActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
