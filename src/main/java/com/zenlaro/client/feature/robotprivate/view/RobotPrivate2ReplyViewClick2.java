/*
 * Forwards debounced clicks from a view bound by RobotPrivate2ReplyView_ViewBinding to
 * RobotPrivate2ReplyView.onClick, passing the clicked view.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate2ReplyViewClick2 extends DebouncingOnClickListener {
  final RobotPrivate2ReplyView_ViewBinding binding;

  final RobotPrivate2ReplyView view;

  RobotPrivate2ReplyViewClick2(RobotPrivate2ReplyView_ViewBinding binding, RobotPrivate2ReplyView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    // Runs only for clicks the base class accepts.
    this.view.onClick(v);
  }
}
