/*
 * Click listener for the keyword screen's save button; it passes the view to
 * KeywordEditActivity.onClick, which validates and posts the keywords. The debouncing base keeps a
 * double tap from saving twice.
 */
package com.zenlaro.client.feature.main.content.reply.edit.keywordedit.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KeywordEditSaveListener extends DebouncingOnClickListener {
  final KeywordEditActivity_ViewBinding binding;

  final KeywordEditActivity target;

  KeywordEditSaveListener(KeywordEditActivity_ViewBinding binding,
      KeywordEditActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
