/*
 * Routes a debounced tap to ChangeGroupActivity.onClick along with the tapped View. The
 * DebouncingOnClickListener base ignores rapid duplicate taps.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeGroupThirdClickListener extends DebouncingOnClickListener {
  final ChangeGroupActivity_ViewBinding binding;
  final ChangeGroupActivity activity;

  ChangeGroupThirdClickListener(ChangeGroupActivity_ViewBinding binding, ChangeGroupActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
