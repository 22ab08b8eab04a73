/*
 * Passes debounced clicks from a view bound by RobotPrivate2ReplyView_ViewBinding on to
 * RobotPrivate2ReplyView.onClick with the clicked view.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate2ReplyViewClick5 extends DebouncingOnClickListener {
  final RobotPrivate2ReplyView_ViewBinding binding;

  final RobotPrivate2ReplyView view;

  RobotPrivate2ReplyViewClick5(RobotPrivate2ReplyView_ViewBinding binding, RobotPrivate2ReplyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    // Reached only for clicks the base class lets through.
    this.view.onClick(v);
  }
}
