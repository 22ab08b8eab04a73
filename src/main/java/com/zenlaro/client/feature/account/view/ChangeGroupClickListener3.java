/*
 * Sends a debounced tap to ChangeGroupView.onClick(v) and passes the View so that the shared
 * handler can tell which control was tapped.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeGroupClickListener3 extends DebouncingOnClickListener {
  final ChangeGroupView_ViewBinding binding;

  final ChangeGroupView view;

  ChangeGroupClickListener3(ChangeGroupView_ViewBinding binding, ChangeGroupView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * Called by the base class after repeat taps have been filtered out.
   */
  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}
