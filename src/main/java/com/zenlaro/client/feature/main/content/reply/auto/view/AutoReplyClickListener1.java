/*
 * Forwards each click that DebouncingOnClickListener lets through to AutoReplyView.onClick, which
 * receives the clicked view; quick repeat clicks are filtered out before doClick runs.
 */
package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AutoReplyClickListener1 extends DebouncingOnClickListener {
  final AutoReplyView_ViewBinding binding;
  final AutoReplyView view;

  AutoReplyClickListener1(AutoReplyView_ViewBinding binding, AutoReplyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}
