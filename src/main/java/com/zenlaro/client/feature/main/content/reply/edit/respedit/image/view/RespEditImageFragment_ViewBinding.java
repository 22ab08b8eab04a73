/*
 * Attaches debouncing click listeners to the fragment's two clickable views, both routed to its
 * onClick, and detaches them on unbind. The constructor looks up each view in the inflated layout.
 * unbind clears the listeners and its target, so it may run only once.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class RespEditImageFragment_ViewBinding implements Unbinder {
  private RespEditImageFragment target;

  private View viewImageSelect;

  private View viewConfirm;

  @UiThread
  public RespEditImageFragment_ViewBinding(final RespEditImageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the handler method in
    // the message.
    view = Utils.findRequiredView(source, R.id.image_select, "method 'onClick'");
    viewImageSelect = view;
    view.setOnClickListener(new ImageSelectClickListener(this, target));
    view = Utils.findRequiredView(source, 2131231111, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewImageSelect.setOnClickListener(null);
    viewImageSelect = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
