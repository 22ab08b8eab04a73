/*
 * Binds the arrow, detail, table image and customer-service views of PaymentVersionTable, and
 * gives the header a debounced listener that calls the no-argument onClick toggle. The
 * one-argument constructor searches the view itself, matching a custom view that inflates its own
 * layout. unbind clears those four fields and removes the header listener, throwing
 * IllegalStateException on a second call.
 */
package com.zenlaro.client.feature.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class PaymentVersionTable_ViewBinding implements Unbinder {
  private PaymentVersionTable target;

  private View view;

  @UiThread
  public PaymentVersionTable_ViewBinding(PaymentVersionTable target) {
    this(target, target);
  }

  @UiThread
  public PaymentVersionTable_ViewBinding(final PaymentVersionTable target, View source) {
    this.target = target;

    View view;
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrow'", ImageView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", LinearLayout.class);
    target.mTableImage = Utils.findRequiredViewAsType(source, R.id.table_image, "field 'mTableImage'", ImageView.class);
    // The customer-service view is bound only as a field here. Taps on its link are handled by the
    // span and LinkMovementMethod set in setTableImage.
    target.mCustomerService = Utils.findRequiredViewAsType(source, R.id.to_customer_service, "field 'mCustomerService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header, "method 'onClick'");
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
    PaymentVersionTable target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArrow = null;
    target.mDetail = null;
    target.mTableImage = null;
    target.mCustomerService = null;

    // Detaching the listener drops the anonymous class's reference to the table view.
    view.setOnClickListener(null);
    view = null;
  }
}
