/*
 * Forwards a debounced tap to ChangeGroupSelectActivity.onClick(v), the handler that all five
 * ChangeGroupSelect listeners share, and passes the View on unchanged.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeGroupSelectClickListener2 extends DebouncingOnClickListener {
  final ChangeGroupSelectActivity_ViewBinding binding;

  final ChangeGroupSelectActivity activity;

  ChangeGroupSelectClickListener2(ChangeGroupSelectActivity_ViewBinding binding,
      ChangeGroupSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The activity's handler gets the View and must tell this control apart from the others by it.
   */
  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
