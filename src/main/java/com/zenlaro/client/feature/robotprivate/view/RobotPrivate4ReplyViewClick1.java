package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder into the reply view's shared onClick, which dispatches by id.
 */
class RobotPrivate4ReplyViewClick1 extends DebouncingOnClickListener {
  final RobotPrivate4ReplyView_ViewBinding binding;

  final RobotPrivate4ReplyView view;

  RobotPrivate4ReplyViewClick1(RobotPrivate4ReplyView_ViewBinding binding, RobotPrivate4ReplyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    this.view.onClick(v);
  }
}
