/*
 * Sends a debounced tap to OpenVipActivity.onClick(v) and passes the tapped View, so the
 * activity's handler can tell its bound controls apart.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenVipClickListener1 extends DebouncingOnClickListener {
  final OpenVipActivity_ViewBinding binding;

  final OpenVipActivity activity;

  OpenVipClickListener1(OpenVipActivity_ViewBinding binding, OpenVipActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only taps that the debouncing base class accepts get through.
   */
  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
