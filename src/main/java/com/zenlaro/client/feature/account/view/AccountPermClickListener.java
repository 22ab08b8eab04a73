/*
 * Relays a click on a bound view to AccountPermView.onClick. DebouncingOnClickListener filters out
 * rapid repeat clicks before doClick is reached.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountPermClickListener extends DebouncingOnClickListener {
  final AccountPermView_ViewBinding binding;
  final AccountPermView view;

  AccountPermClickListener(AccountPermView_ViewBinding binding, AccountPermView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}
