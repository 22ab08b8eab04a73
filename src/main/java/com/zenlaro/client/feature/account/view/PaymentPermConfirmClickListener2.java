/*
 * Passes a debounced tap on to PaymentPermConfirmView.onClick(v), the same handler the first
 * confirm listener calls, with the View unchanged.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentPermConfirmClickListener2 extends DebouncingOnClickListener {
  final PaymentPermConfirmView_ViewBinding binding;

  final PaymentPermConfirmView view;

  PaymentPermConfirmClickListener2(PaymentPermConfirmView_ViewBinding binding,
      PaymentPermConfirmView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * The shared handler has to tell this control apart by the View it receives.
   */
  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}
