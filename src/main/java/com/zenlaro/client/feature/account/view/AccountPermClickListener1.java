/*
 * Forwards a debounced tap to AccountPermView.onClick(v) and passes on the tapped View, which
 * onClick can use to tell which control was hit.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountPermClickListener1 extends DebouncingOnClickListener {
  final AccountPermView_ViewBinding binding;

  final AccountPermView view;

  AccountPermClickListener1(AccountPermView_ViewBinding binding, AccountPermView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * Runs only for taps the debouncing base class lets through.
   */
  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}
