/*
 * Assigns the fragment's three @BindView fields from the inflated layout and attaches debouncing
 * click listeners to the refresh and confirm views. Both listeners call the fragment's onClick.
 * unbind reverses this: it nulls the fields, detaches the listeners and clears its target, so a
 * second call throws IllegalStateException. After unbind the fragment's view fields are null, so
 * any later code that touches them fails.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.program.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class RespEditProgramFragment_ViewBinding implements Unbinder {
  private RespEditProgramFragment target;

  private View viewRefresh;

  private View viewConfirm;

  @UiThread
  public RespEditProgramFragment_ViewBinding(final RespEditProgramFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view is not of the requested class.
    target.mProgramListGroup = Utils.findRequiredViewAsType(source, R.id.resp_app_msg_radio_group, "field 'mProgramListGroup'", RadioGroup.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", TextView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.resp_app_msg_tips, "field 'mTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
    viewRefresh = view;
    view.setOnClickListener(new RefreshClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RespEditProgramFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgramListGroup = null;
    target.mEmpty = null;
    target.mTips = null;

    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
