/*
 * Finds MainActivity's drawer, title and four clickable views under a source view and stores the
 * first three in the activity's fields. It attaches listeners that all route to
 * MainActivity.onClick. unbind reverses this and can run only once.
 */
package com.zenlaro.client.feature.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View customerServiceView;
  private View payView;
  private View helpView;
  private View menuView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every id must resolve somewhere in the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or has the wrong type; the quoted text
    // only names the field or method in that error message.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customer_service, "field 'mCustomerService' and method 'onClick'");
    target.mCustomerService = Utils.castView(view, R.id.customer_service, "field 'mCustomerService'", ImageView.class);
    // Kept so unbind can detach this listener after the activity's own field has been cleared.
    customerServiceView = view;
    view.setOnClickListener(new CustomerServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pay, "method 'onClick'");
    payView = view;
    view.setOnClickListener(new PayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
    helpView = view;
    view.setOnClickListener(new HelpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.menu, "method 'onClick'");
    menuView = view;
    view.setOnClickListener(new MenuClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mTitle = null;
    target.mCustomerService = null;

    // Clearing each listener drops the view's reference to the listener, which holds both the
    // activity and this binding.
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    payView.setOnClickListener(null);
    payView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
