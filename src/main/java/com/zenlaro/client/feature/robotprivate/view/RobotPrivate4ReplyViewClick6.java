package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the reply view's onClick handler.
 */
class RobotPrivate4ReplyViewClick6 extends DebouncingOnClickListener {
  final RobotPrivate4ReplyView_ViewBinding binding;

  final RobotPrivate4ReplyView view;

  RobotPrivate4ReplyViewClick6(RobotPrivate4ReplyView_ViewBinding binding, RobotPrivate4ReplyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    this.view.onClick(v);
  }
}
