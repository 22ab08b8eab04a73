/*
 * Adapts a debounced ButterKnife click to the manage-friend activity: each click that passes the
 * debounce goes unchanged to activity.onClick, while the binding is only held.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageFriendClickListener extends DebouncingOnClickListener {
  final ManageFriendActivity_ViewBinding binding;
  final ManageFriendActivity activity;

  ManageFriendClickListener(ManageFriendActivity_ViewBinding binding, ManageFriendActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
