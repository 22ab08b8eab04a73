/*
 * Forwards a debounced tap to PaymentEnterpriseFragment.onClick(). That method takes no argument,
 * so the tapped View is not passed on.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentEnterpriseClickListener extends DebouncingOnClickListener {
  final PaymentEnterpriseFragment_ViewBinding binding;

  final PaymentEnterpriseFragment fragment;

  PaymentEnterpriseClickListener(PaymentEnterpriseFragment_ViewBinding binding,
      PaymentEnterpriseFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Each tap that gets past the debounce ends in the same fragment call, whichever view was bound.
   */
  @Override
  public void doClick(View v) {
    fragment.onClick();
  }
}
