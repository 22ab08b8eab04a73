/*
 * Sends a debounced tap to PaymentVersionTable.onClick(), which takes no argument, so the table
 * cannot tell from this call which view was tapped.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentVersionTableClickListener extends DebouncingOnClickListener {
  final PaymentVersionTable_ViewBinding binding;

  final PaymentVersionTable table;

  PaymentVersionTableClickListener(PaymentVersionTable_ViewBinding binding,
      PaymentVersionTable table) {
    this.binding = binding;
    this.table = table;
  }

  /**
   * Called by the base class once per accepted tap, after rapid repeats have been dropped.
   */
  @Override
  public void doClick(View v) {
    table.onClick();
  }
}
