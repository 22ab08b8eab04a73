/*
 * Forwards debounced clicks from a view bound by ManageFriendActivity_ViewBinding to
 * ManageFriendActivity.onClick, with the clicked view as argument.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageFriendActivityClick2 extends DebouncingOnClickListener {
  final ManageFriendActivity_ViewBinding binding;

  final ManageFriendActivity activity;

  ManageFriendActivityClick2(ManageFriendActivity_ViewBinding binding, ManageFriendActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Runs only for clicks the debouncing base class accepts, so a rapid second tap is dropped.
    this.activity.onClick(v);
  }
}
