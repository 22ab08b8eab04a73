/*
 * Connects RobotPrivate1ReplyView's eleven view fields to its children and routes clicks on
 * switch_view, edit, open_button, save_button and cancel_button to the view's onClick through
 * debouncing listeners. The resp_* ids that onClick also handles are not wired here. unbind clears
 * all eleven fields and detaches the five listeners it stored, and fails if it is called a second
 * time.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;

public class RobotPrivate1ReplyView_ViewBinding implements Unbinder {
  private RobotPrivate1ReplyView target;

  private View viewSwitch;

  private View viewEdit;

  private View viewOpenButton;

  private View viewSaveButton;

  private View viewCancelButton;

  @UiThread
  public RobotPrivate1ReplyView_ViewBinding(RobotPrivate1ReplyView target) {
    // The view is its own source, which matches ButterKnife.bind(this) in the view's constructor.
    this(target, target);
  }

  @UiThread
  public RobotPrivate1ReplyView_ViewBinding(final RobotPrivate1ReplyView target, View source) {
    this.target = target;

    View view;
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mActionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'mActionContainer'", LinearLayout.class);
    // The description appears in the exception if switch_view is missing or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.switch_view, "field 'mSwitchView' and method 'onClick'");
    target.mSwitchView = Utils.castView(view, R.id.switch_view, "field 'mSwitchView'", ImageView.class);
    viewSwitch = view;
    // The debouncing wrapper drops a second tap that comes before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", ImageView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mDelete gets a field but no listener; the view only changes its visibility.
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", ImageView.class);
    target.mEditContainer = Utils.findRequiredViewAsType(source, R.id.edit_container, "field 'mEditContainer'", LinearLayout.class);
    // The resp container is cast to ReplyRespContainerView, so the layout must use that class for
    // the id.
    target.mRespContainer = Utils.findRequiredViewAsType(source, R.id.resp_container, "field 'mRespContainer'", ReplyRespContainerView.class);
    view = Utils.findRequiredView(source, R.id.open_button, "field 'mOpenButton' and method 'onClick'");
    target.mOpenButton = Utils.castView(view, R.id.open_button, "field 'mOpenButton'", Button.class);
    viewOpenButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'onClick'");
    target.mSaveButton = Utils.castView(view, R.id.save_button, "field 'mSaveButton'", Button.class);
    viewSaveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'onClick'");
    target.mCancelButton = Utils.castView(view, R.id.cancel_button, "field 'mCancelButton'", Button.class);
    viewCancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mDeleteButton is likewise bound without a click handler.
    target.mDeleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'mDeleteButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RobotPrivate1ReplyView target = this.target;
    // The target is cleared before its fields, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fields be cleared without touching the views themselves.
    target.mLabel = null;
    target.mActionContainer = null;
    target.mSwitchView = null;
    target.mEdit = null;
    target.mDelete = null;
    target.mEditContainer = null;
    target.mRespContainer = null;
    target.mOpenButton = null;
    target.mSaveButton = null;
    target.mCancelButton = null;
    target.mDeleteButton = null;

    // Each stored view has its listener removed, so clicks after unbinding no longer reach
    // onClick.
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewOpenButton.setOnClickListener(null);
    viewOpenButton = null;
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
    viewCancelButton.setOnClickListener(null);
    viewCancelButton = null;
  }
}
