/*
 * Passes debounced clicks from a view bound by RobotPrivate0GroupEditActivity_ViewBinding to
 * RobotPrivate0GroupEditActivity.onClick, together with the clicked view.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate0GroupEditActivityClick4 extends DebouncingOnClickListener {
  final RobotPrivate0GroupEditActivity_ViewBinding binding;

  final RobotPrivate0GroupEditActivity activity;

  RobotPrivate0GroupEditActivityClick4(RobotPrivate0GroupEditActivity_ViewBinding binding, RobotPrivate0GroupEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Reached only for clicks the debouncing base class does not drop.
    this.activity.onClick(v);
  }
}
