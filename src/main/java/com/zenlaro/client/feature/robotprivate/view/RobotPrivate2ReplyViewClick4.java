/*
 * Sends debounced clicks from a view bound by RobotPrivate2ReplyView_ViewBinding to
 * RobotPrivate2ReplyView.onClick, handing over the clicked view.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate2ReplyViewClick4 extends DebouncingOnClickListener {
  final RobotPrivate2ReplyView_ViewBinding binding;

  final RobotPrivate2ReplyView view;

  RobotPrivate2ReplyViewClick4(RobotPrivate2ReplyView_ViewBinding binding, RobotPrivate2ReplyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    // Only clicks accepted by the base class reach here.
    this.view.onClick(v);
  }
}
