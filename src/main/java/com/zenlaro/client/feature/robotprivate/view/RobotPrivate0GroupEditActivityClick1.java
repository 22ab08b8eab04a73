/*
 * Routes debounced clicks from a view bound by RobotPrivate0GroupEditActivity_ViewBinding into
 * RobotPrivate0GroupEditActivity.onClick, with the clicked view as argument.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate0GroupEditActivityClick1 extends DebouncingOnClickListener {
  final RobotPrivate0GroupEditActivity_ViewBinding binding;

  final RobotPrivate0GroupEditActivity activity;

  RobotPrivate0GroupEditActivityClick1(RobotPrivate0GroupEditActivity_ViewBinding binding, RobotPrivate0GroupEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Clicks that the debouncing base class drops never reach the activity.
    this.activity.onClick(v);
  }
}
