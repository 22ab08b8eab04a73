/*
 * Copies the two child views of a ReplyGroupContainerView into its fields and later clears them.
 * The one-argument constructor looks the views up in the target itself, the other in a given
 * source view. unbind works once: it drops the target reference before nulling the fields, so a
 * second call throws IllegalStateException.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class ReplyGroupContainerView_ViewBinding implements Unbinder {
  private ReplyGroupContainerView target;

  @UiThread
  public ReplyGroupContainerView_ViewBinding(ReplyGroupContainerView target) {
    this(target, target);
  }

  @UiThread
  public ReplyGroupContainerView_ViewBinding(ReplyGroupContainerView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout and the field types must agree.
    target.mGroupAdd = Utils.findRequiredViewAsType(source, R.id.group_add, "field 'mGroupAdd'", TextView.class);
    target.mGroupDisplayContainer = Utils.findRequiredViewAsType(source, R.id.group_display_container, "field 'mGroupDisplayContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyGroupContainerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupAdd = null;
    target.mGroupDisplayContainer = null;
  }
}
