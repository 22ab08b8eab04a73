/*
 * Binds the eight view fields of PaymentPermConfirmView and attaches one debounced listener to
 * each of the two pay buttons. Both listeners forward the clicked View to onClick so it can tell
 * them apart by id. The one-argument constructor uses the view itself as the lookup source, which
 * fits a custom view that inflates its children into itself. unbind clears every bound field and
 * detaches both listeners, throwing IllegalStateException if the bindings were already cleared.
 */
package com.zenlaro.client.feature.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.UserTermsView;

public class PaymentPermConfirmView_ViewBinding implements Unbinder {
  private PaymentPermConfirmView target;

  private View view;
  private View view2;

  @UiThread
  public PaymentPermConfirmView_ViewBinding(PaymentPermConfirmView target) {
    this(target, target);
  }

  @UiThread
  public PaymentPermConfirmView_ViewBinding(final PaymentPermConfirmView target, View source) {
    this.target = target;

    // One local is reused for both buttons; the fields view and view2 keep each button for unbind.
    View view;
    // Each lookup throws, naming the quoted field, if its id is absent or the view has another
    // type. A layout missing any of these ids therefore fails at bind time rather than later.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mBuyGroupInfo = Utils.findRequiredViewAsType(source, R.id.buy_group_info, "field 'mBuyGroupInfo'", LinearLayout.class);
    target.mGroupCount = Utils.findRequiredViewAsType(source, R.id.group_count, "field 'mGroupCount'", TextView.class);
    target.mUpdateRenewGroupInfo = Utils.findRequiredViewAsType(source, R.id.update_renew_group_info, "field 'mUpdateRenewGroupInfo'", LinearLayout.class);
    target.mUpdateRenewGroupLabel = Utils.findRequiredViewAsType(source, R.id.update_renew_group_label, "field 'mUpdateRenewGroupLabel'", TextView.class);
    target.mUpdateRenewGroupContainer = Utils.findRequiredViewAsType(source, R.id.update_renew_group_container, "field 'mUpdateRenewGroupContainer'", LinearLayout.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", TextView.class);
    target.mUseTerms = Utils.findRequiredViewAsType(source, R.id.use_terms, "field 'mUseTerms'", UserTermsView.class);
    view = Utils.findRequiredView(source, R.id.confirm_pay_ali, "method 'onClick'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_pay_wx, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentPermConfirmView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, which is what makes a repeated unbind throw.
    this.target = null;

    target.mName = null;
    target.mBuyGroupInfo = null;
    target.mGroupCount = null;
    target.mUpdateRenewGroupInfo = null;
    target.mUpdateRenewGroupLabel = null;
    target.mUpdateRenewGroupContainer = null;
    target.mTotalPrice = null;
    target.mUseTerms = null;

    // Removing the listeners drops the anonymous classes' references to the target view.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
