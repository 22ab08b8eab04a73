/*
 * Routes a debounced tap to AccountPermView.onClick(v), the same entry point the first two
 * AccountPerm listeners use.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountPermClickListener3 extends DebouncingOnClickListener {
  final AccountPermView_ViewBinding binding;

  final AccountPermView view;

  AccountPermClickListener3(AccountPermView_ViewBinding binding, AccountPermView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * Called by the base class after it has filtered out rapid repeat taps.
   */
  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}
