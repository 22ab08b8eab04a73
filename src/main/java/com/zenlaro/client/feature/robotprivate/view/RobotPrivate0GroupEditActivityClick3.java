/*
 * Forwards debounced clicks from a view bound by RobotPrivate0GroupEditActivity_ViewBinding into
 * RobotPrivate0GroupEditActivity.onClick, handing over the clicked view.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate0GroupEditActivityClick3 extends DebouncingOnClickListener {
  final RobotPrivate0GroupEditActivity_ViewBinding binding;

  final RobotPrivate0GroupEditActivity activity;

  RobotPrivate0GroupEditActivityClick3(RobotPrivate0GroupEditActivity_ViewBinding binding, RobotPrivate0GroupEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Only clicks accepted by the debouncing base class get here.
    this.activity.onClick(v);
  }
}
