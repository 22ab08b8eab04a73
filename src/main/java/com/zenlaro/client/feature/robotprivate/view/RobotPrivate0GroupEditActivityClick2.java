/*
 * Routes debounced clicks from a view bound by RobotPrivate0GroupEditActivity_ViewBinding to
 * RobotPrivate0GroupEditActivity.onClick, passing the clicked view along.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate0GroupEditActivityClick2 extends DebouncingOnClickListener {
  final RobotPrivate0GroupEditActivity_ViewBinding binding;

  final RobotPrivate0GroupEditActivity activity;

  RobotPrivate0GroupEditActivityClick2(RobotPrivate0GroupEditActivity_ViewBinding binding, RobotPrivate0GroupEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Runs only for clicks the debouncing base class lets through.
    this.activity.onClick(v);
  }
}
