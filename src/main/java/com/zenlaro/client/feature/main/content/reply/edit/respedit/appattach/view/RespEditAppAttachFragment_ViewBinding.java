/*
 * Connects RespEditAppAttachFragment to its inflated layout. The constructor looks up the radio
 * group, the empty text and the tips view by id and stores them in the fragment's fields. It then
 * gives the refresh and confirm buttons one debouncing listener each. unbind undoes all of this
 * and is the Unbinder the fragment keeps.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appattach.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class RespEditAppAttachFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as released.
   */
  private RespEditAppAttachFragment fragment;

  private View refreshView;
  private View confirmView;

  @UiThread
  public RespEditAppAttachFragment_ViewBinding(RespEditAppAttachFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the layout must contain all three views.
    fragment.mFileListGroup = Utils.findRequiredViewAsType(source, R.id.resp_app_attach_radio_group, "field 'mFileListGroup'", RadioGroup.class);
    fragment.mEmpty = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mEmpty'", TextView.class);
    fragment.mTips = Utils.findRequiredViewAsType(source, R.id.resp_app_attach_tips, "field 'mTips'", TextView.class);

    // Both buttons lead to the same fragment onClick, which branches on the id.
    refreshView = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
    refreshView.setOnClickListener(new AppAttachRefreshListener(this, fragment));

    confirmView = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView.setOnClickListener(new AppAttachConfirmListener(this, fragment));
  }

  @CallSuper
  @Override
  public void unbind() {
    RespEditAppAttachFragment fragment = this.fragment;
    // A second unbind throws, because the first call nulls this.fragment before clearing anything
    // else.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.fragment = null;

    fragment.mFileListGroup = null;
    fragment.mEmpty = null;
    fragment.mTips = null;

    // Removing the listeners drops their references to this binding and to the fragment.
    refreshView.setOnClickListener(null);
    refreshView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
