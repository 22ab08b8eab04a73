/*
 * Connects RobotPrivate0ReplyFragment's view fields and click handling to the inflated layout. The
 * constructor looks up each required id in the source view, stores it into the fragment's field,
 * and points clicks on add, edit, verify_text_edit and verify_text_cancel at the fragment's
 * onClick through debouncing listeners. It keeps its own references to those four clickable views,
 * so unbind can detach their listeners even though the fragment has no fields for the last two.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class RobotPrivate0ReplyFragment_ViewBinding implements Unbinder {
  private RobotPrivate0ReplyFragment target;

  private View viewAdd;

  private View viewEdit;

  private View viewVerifyTextEdit;

  private View viewVerifyTextCancel;

  @UiThread
  public RobotPrivate0ReplyFragment_ViewBinding(final RobotPrivate0ReplyFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that is thrown if the id is missing from the
    // layout or has the wrong type.
    view = Utils.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onClick'");
    target.mAdd = Utils.castView(view, R.id.add, "field 'mAdd'", Button.class);
    viewAdd = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Find and cast in one step, for views that only need a field and no click handler.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", ImageView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVerifyText = Utils.findRequiredViewAsType(source, R.id.verify_text, "field 'mVerifyText'", TextView.class);
    target.mVerifyTextEditText = Utils.findRequiredViewAsType(source, R.id.verify_text_edit_text, "field 'mVerifyTextEditText'", EditText.class);
    target.mVerifyTextEditBox = Utils.findRequiredViewAsType(source, R.id.verify_text_edit_box, "field 'mVerifyTextEditBox'", LinearLayout.class);
    // verify_text_edit has a click handler but no fragment field, so it is held only in
    // viewVerifyTextEdit.
    view = Utils.findRequiredView(source, R.id.verify_text_edit, "method 'onClick'");
    viewVerifyTextEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_text_cancel, "method 'onClick'");
    viewVerifyTextCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RobotPrivate0ReplyFragment target = this.target;
    // A second unbind fails fast because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdd = null;
    target.mRecyclerView = null;
    target.mEdit = null;
    target.mVerifyText = null;
    target.mVerifyTextEditText = null;
    target.mVerifyTextEditBox = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewVerifyTextEdit.setOnClickListener(null);
    viewVerifyTextEdit = null;
    viewVerifyTextCancel.setOnClickListener(null);
    viewVerifyTextCancel = null;
  }
}
