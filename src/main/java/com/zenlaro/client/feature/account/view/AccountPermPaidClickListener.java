/*
 * Forwards a debounced tap to AccountPermPaidFragment.onClick(v) and passes the View along, so the
 * fragment can tell which bound control was tapped.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountPermPaidClickListener extends DebouncingOnClickListener {
  final AccountPermPaidFragment_ViewBinding binding;

  final AccountPermPaidFragment fragment;

  AccountPermPaidClickListener(AccountPermPaidFragment_ViewBinding binding,
      AccountPermPaidFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Runs once per tap that gets through the debounce.
   */
  @Override
  public void doClick(View v) {
    fragment.onClick(v);
  }
}
