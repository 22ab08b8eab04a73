/*
 * Binds TrialView's text field and buy button, and routes button clicks to onClick until unbind.
 */
package com.zenlaro.client.common.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class TrialView_ViewBinding implements Unbinder {
  private TrialView target;

  private View buyNowView;

  @UiThread
  public TrialView_ViewBinding(TrialView target) {
    this(target, target);
  }

  @UiThread
  public TrialView_ViewBinding(final TrialView target, View source) {
    this.target = target;

    View view;
    target.mTrialLeftDays = Utils.findRequiredViewAsType(source, R.id.trial_left_days, "field 'mTrialLeftDays'", TextView.class);
    // One lookup serves both the field and the click handler, and castView throws if the view is
    // not a Button.
    view = Utils.findRequiredView(source, R.id.buy_now, "field 'mBuyNow' and method 'onClick'");
    target.mBuyNow = Utils.castView(view, R.id.buy_now, "field 'mBuyNow'", Button.class);
    buyNowView = view;
    // Clicks pass through DebouncingOnClickListener, which drops extra clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    TrialView target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrialLeftDays = null;
    target.mBuyNow = null;

    // Removing the listener stops the button from keeping a reference to the target.
    buyNowView.setOnClickListener(null);
    buyNowView = null;
  }
}
