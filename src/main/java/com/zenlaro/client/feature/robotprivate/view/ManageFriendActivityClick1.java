/*
 * Forwards debounced clicks from a view bound by ManageFriendActivity_ViewBinding to
 * ManageFriendActivity.onClick, passing the clicked view on.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageFriendActivityClick1 extends DebouncingOnClickListener {
  final ManageFriendActivity_ViewBinding binding;

  final ManageFriendActivity activity;

  ManageFriendActivityClick1(ManageFriendActivity_ViewBinding binding, ManageFriendActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Called only for clicks that the debouncing base class lets through.
    this.activity.onClick(v);
  }
}
