/*
 * Passes a debounced tap on to OpenVipActivity.onClick(v), the handler it shares with the other
 * OpenVip click listener, and passes the View along.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenVipClickListener2 extends DebouncingOnClickListener {
  final OpenVipActivity_ViewBinding binding;

  final OpenVipActivity activity;

  OpenVipClickListener2(OpenVipActivity_ViewBinding binding, OpenVipActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called by the base class after repeat taps have been filtered out.
   */
  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
