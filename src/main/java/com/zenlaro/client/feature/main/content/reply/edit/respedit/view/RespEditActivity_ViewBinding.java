/*
 * Finds the activity's tab group, text container and text input under a root view and stores them
 * on the activity, then puts click listeners on the close and save views. unbind undoes all of it,
 * and it may run only once.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

/**
 * Binds the type tabs and the text box, and wires close and save to the activity's onClick.
 */
public class RespEditActivity_ViewBinding implements Unbinder {
  private RespEditActivity target;

  private View closeView;

  private View saveView;

  @UiThread
  public RespEditActivity_ViewBinding(RespEditActivity target) {
    // Without a source view, the window's decor view is searched, so setContentView must have run
    // before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RespEditActivity_ViewBinding(final RespEditActivity target, View source) {
    this.target = target;

    target.mTypeGroup = Utils.findRequiredViewAsType(source, R.id.resp_type_group, "field 'mTypeGroup'", RadioGroup.class);
    target.mTextContainer = Utils.findRequiredViewAsType(source, R.id.resp_text_container, "field 'mTextContainer'", LinearLayout.class);
    target.mTextInput = Utils.findRequiredViewAsType(source, R.id.resp_text_input, "field 'mTextInput'", EditText.class);
    closeView = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView.setOnClickListener(new RespEditActivityClickAction(this, target));
    saveView = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView.setOnClickListener(new RespEditActivityOtherClickAction(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RespEditActivity target = this.target;
    // The second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeGroup = null;
    target.mTextContainer = null;
    target.mTextInput = null;

    // Both listeners were built with the activity, so removing them lets the close and save views
    // drop their references to it.
    closeView.setOnClickListener(null);
    closeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
