/*
 * Sends debounced clicks from a view bound by ManageFriendActivity_ViewBinding into
 * ManageFriendActivity.onClick, handing over the clicked view.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageFriendActivityClick3 extends DebouncingOnClickListener {
  final ManageFriendActivity_ViewBinding binding;

  final ManageFriendActivity activity;

  ManageFriendActivityClick3(ManageFriendActivity_ViewBinding binding, ManageFriendActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Reached only for clicks that get past the debouncing base class.
    this.activity.onClick(v);
  }
}
