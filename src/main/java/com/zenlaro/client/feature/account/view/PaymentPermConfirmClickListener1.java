/*
 * Forwards a debounced tap to PaymentPermConfirmView.onClick(v) and passes the tapped View, so the
 * view's one handler can tell which control was hit.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentPermConfirmClickListener1 extends DebouncingOnClickListener {
  final PaymentPermConfirmView_ViewBinding binding;

  final PaymentPermConfirmView view;

  PaymentPermConfirmClickListener1(PaymentPermConfirmView_ViewBinding binding,
      PaymentPermConfirmView view) {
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
