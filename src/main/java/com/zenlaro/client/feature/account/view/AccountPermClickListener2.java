/*
 * Sends a debounced tap on to AccountPermView.onClick(v) with the same View, so a single handler
 * there serves this listener and its siblings.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountPermClickListener2 extends DebouncingOnClickListener {
  final AccountPermView_ViewBinding binding;

  final AccountPermView view;

  AccountPermClickListener2(AccountPermView_ViewBinding binding, AccountPermView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * Because the View is passed through unchanged, the view's handler must branch on it.
   */
  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}
