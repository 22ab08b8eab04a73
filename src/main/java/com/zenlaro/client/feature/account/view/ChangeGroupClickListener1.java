/*
 * Forwards a debounced tap to ChangeGroupView.onClick(v) and passes the tapped View, which that
 * handler can use to pick the action.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeGroupClickListener1 extends DebouncingOnClickListener {
  final ChangeGroupView_ViewBinding binding;

  final ChangeGroupView view;

  ChangeGroupClickListener1(ChangeGroupView_ViewBinding binding, ChangeGroupView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * Only taps that the debouncing base class accepts reach the view.
   */
  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}
