/*
 * Forwards a debounced tap to ChangeGroupSelectActivity.onClick(v), the same entry point the other
 * four ChangeGroupSelect listeners use, and passes the View along.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeGroupSelectClickListener5 extends DebouncingOnClickListener {
  final ChangeGroupSelectActivity_ViewBinding binding;

  final ChangeGroupSelectActivity activity;

  ChangeGroupSelectClickListener5(ChangeGroupSelectActivity_ViewBinding binding,
      ChangeGroupSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The View passes through unchanged, so the handler has to branch on it.
   */
  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
