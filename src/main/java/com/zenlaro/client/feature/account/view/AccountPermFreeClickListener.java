/*
 * Passes a debounced tap on to AccountPermFreeFragment.onClick(), a method with no parameters, so
 * the tapped View is not forwarded.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountPermFreeClickListener extends DebouncingOnClickListener {
  final AccountPermFreeFragment_ViewBinding binding;

  final AccountPermFreeFragment fragment;

  AccountPermFreeClickListener(AccountPermFreeFragment_ViewBinding binding,
      AccountPermFreeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Any tap that gets past the debounce ends in the same fragment call, whichever view was bound.
   */
  @Override
  public void doClick(View v) {
    fragment.onClick();
  }
}
