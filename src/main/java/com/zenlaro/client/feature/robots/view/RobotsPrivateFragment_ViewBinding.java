/*
 * Binds three views of RobotsPrivateFragment's layout into the fragment's fields when it is
 * constructed, and clears those fields again on unbind.
 */
package com.zenlaro.client.feature.robots.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class RobotsPrivateFragment_ViewBinding implements Unbinder {
  private RobotsPrivateFragment target;

  @UiThread
  public RobotsPrivateFragment_ViewBinding(RobotsPrivateFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mRobotStatus = Utils.findRequiredViewAsType(source, R.id.robot_status, "field 'mRobotStatus'", TextView.class);
    target.mPay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'mPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RobotsPrivateFragment target = this.target;
    // The target is nulled right after this check, so a second unbind fails here and never touches
    // the fragment's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the bound views.
    target.mContent = null;
    target.mRobotStatus = null;
    target.mPay = null;
  }
}
