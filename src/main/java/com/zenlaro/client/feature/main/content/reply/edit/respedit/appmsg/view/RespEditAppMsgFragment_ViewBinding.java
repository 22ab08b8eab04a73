/*
 * Binds RespEditAppMsgFragment to its layout. The constructor finds the radio group, the empty
 * text and the tips view by id and writes them into the fragment. It then attaches a debouncing
 * listener to each of the refresh and confirm buttons. unbind reverses every step and serves as
 * the fragment's Unbinder.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class RespEditAppMsgFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the binding is already released.
   */
  private RespEditAppMsgFragment fragment;

  private View refreshView;
  private View confirmView;

  @UiThread
  public RespEditAppMsgFragment_ViewBinding(RespEditAppMsgFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup throws, naming the field, if the id is absent or has the wrong view type, so the
    // layout needs all three.
    fragment.mAppMsgListGroup = Utils.findRequiredViewAsType(source, R.id.resp_app_msg_radio_group, "field 'mAppMsgListGroup'", RadioGroup.class);
    fragment.mEmpty = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mEmpty'", TextView.class);
    fragment.mTips = Utils.findRequiredViewAsType(source, R.id.resp_app_msg_tips, "field 'mTips'", TextView.class);

    // Both listeners call the same fragment onClick, which switches on the id.
    refreshView = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
    refreshView.setOnClickListener(new AppMsgRefreshListener(this, fragment));

    confirmView = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView.setOnClickListener(new AppMsgConfirmListener(this, fragment));
  }

  @CallSuper
  @Override
  public void unbind() {
    RespEditAppMsgFragment fragment = this.fragment;
    // Calling unbind again throws, since the first call sets this.fragment to null at the start.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.fragment = null;

    fragment.mAppMsgListGroup = null;
    fragment.mEmpty = null;
    fragment.mTips = null;

    // Clearing the listeners releases their references to this binding and the fragment.
    refreshView.setOnClickListener(null);
    refreshView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
