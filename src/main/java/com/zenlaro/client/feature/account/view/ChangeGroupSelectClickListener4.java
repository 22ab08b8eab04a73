/*
 * Passes a debounced tap on to ChangeGroupSelectActivity.onClick(v) and keeps the tapped View, so
 * the activity's single handler can choose an action.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeGroupSelectClickListener4 extends DebouncingOnClickListener {
  final ChangeGroupSelectActivity_ViewBinding binding;

  final ChangeGroupSelectActivity activity;

  ChangeGroupSelectClickListener4(ChangeGroupSelectActivity_ViewBinding binding,
      ChangeGroupSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * This runs for each tap that gets through the debounce, not for each raw touch.
   */
  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
