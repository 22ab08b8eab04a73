/*
 * Forwards a debounced click to ChangeGroupActivity.onClick with the tapped View.
 * DebouncingOnClickListener swallows quick repeat taps before doClick runs.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeGroupFirstClickListener extends DebouncingOnClickListener {
  final ChangeGroupActivity_ViewBinding binding;
  final ChangeGroupActivity activity;

  ChangeGroupFirstClickListener(ChangeGroupActivity_ViewBinding binding, ChangeGroupActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
