/*
 * Passes a debounced tap on to AccountBalanceFragment.onClick(), which takes no argument, so the
 * tapped View is dropped.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountBalanceClickListener extends DebouncingOnClickListener {
  final AccountBalanceFragment_ViewBinding binding;

  final AccountBalanceFragment fragment;

  AccountBalanceClickListener(AccountBalanceFragment_ViewBinding binding,
      AccountBalanceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The ButterKnife base class calls this in place of onClick and drops a repeat tap that arrives
   * too soon after the last one.
   */
  @Override
  public void doClick(View v) {
    fragment.onClick();
  }
}
