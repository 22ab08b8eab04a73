/*
 * Binds PaymentEnterpriseFragment by finding the required customer-service view and giving it a
 * debounced listener that calls the fragment's no-argument onClick. unbind detaches that listener
 * and clears the fields. Calling it after target has been cleared throws IllegalStateException.
 */
package com.zenlaro.client.feature.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class PaymentEnterpriseFragment_ViewBinding implements Unbinder {
  private PaymentEnterpriseFragment target;

  private View view;

  @UiThread
  public PaymentEnterpriseFragment_ViewBinding(final PaymentEnterpriseFragment target, View source) {
    this.target = target;

    // The local shadows the field, so this.view is assigned explicitly for unbind to reach it.
    View view;
    view = Utils.findRequiredView(source, R.id.to_customer_service, "method 'onClick'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentEnterpriseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
