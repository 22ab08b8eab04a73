/*
 * Assigns SwitchItemView's label, checkbox and description fields by view id, and clears them in
 * unbind.
 */
package com.zenlaro.client.common.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class SwitchItemView_ViewBinding implements Unbinder {
  private SwitchItemView target;

  @UiThread
  public SwitchItemView_ViewBinding(SwitchItemView target) {
    this(target, target);
  }

  @UiThread
  public SwitchItemView_ViewBinding(SwitchItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, naming the field in the
    // message.
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    SwitchItemView target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
    target.mCheckbox = null;
    target.mDescription = null;
  }
}
