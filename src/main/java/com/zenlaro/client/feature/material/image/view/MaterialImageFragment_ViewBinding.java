/*
 * Finds the fragment's two RecyclerView fields in the inflated view and sets them to null on
 * unbind.
 */
package com.zenlaro.client.feature.material.image.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class MaterialImageFragment_ViewBinding implements Unbinder {
  private MaterialImageFragment target;

  @UiThread
  public MaterialImageFragment_ViewBinding(MaterialImageFragment target, View source) {
    this.target = target;

    // Fails if the layout lacks this id or the view there is not a RecyclerView.
    target.mCustomPics = Utils.findRequiredViewAsType(source, R.id.custom_pics, "field 'mCustomPics'", RecyclerView.class);
    target.mDefaultPics = Utils.findRequiredViewAsType(source, R.id.default_pics, "field 'mDefaultPics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialImageFragment target = this.target;
    // A second unbind throws because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomPics = null;
    target.mDefaultPics = null;
  }
}
