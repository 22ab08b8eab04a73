/*
 * Passes debounced clicks from a view bound by ManageFriendActivity_ViewBinding to
 * ManageFriendActivity.onClick, together with the clicked view.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageFriendActivityClick4 extends DebouncingOnClickListener {
  final ManageFriendActivity_ViewBinding binding;

  final ManageFriendActivity activity;

  ManageFriendActivityClick4(ManageFriendActivity_ViewBinding binding, ManageFriendActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Called only for clicks the debouncing base class does not drop.
    this.activity.onClick(v);
  }
}
