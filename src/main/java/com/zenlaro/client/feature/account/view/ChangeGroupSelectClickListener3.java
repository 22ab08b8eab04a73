/*
 * Sends a debounced tap to ChangeGroupSelectActivity.onClick(v). The View goes with it, because
 * one handler in the activity serves several bound controls.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeGroupSelectClickListener3 extends DebouncingOnClickListener {
  final ChangeGroupSelectActivity_ViewBinding binding;

  final ChangeGroupSelectActivity activity;

  ChangeGroupSelectClickListener3(ChangeGroupSelectActivity_ViewBinding binding,
      ChangeGroupSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called by the base class only after rapid repeat taps have been filtered out.
   */
  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
