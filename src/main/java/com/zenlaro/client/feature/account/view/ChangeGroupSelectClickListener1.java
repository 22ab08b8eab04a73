/*
 * Passes a debounced tap on to ChangeGroupSelectActivity.onClick(v) with the tapped View, so that
 * the single handler in the activity can branch on which control was hit.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeGroupSelectClickListener1 extends DebouncingOnClickListener {
  final ChangeGroupSelectActivity_ViewBinding binding;

  final ChangeGroupSelectActivity activity;

  ChangeGroupSelectClickListener1(ChangeGroupSelectActivity_ViewBinding binding,
      ChangeGroupSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only taps accepted by the debouncing base class get here.
   */
  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
