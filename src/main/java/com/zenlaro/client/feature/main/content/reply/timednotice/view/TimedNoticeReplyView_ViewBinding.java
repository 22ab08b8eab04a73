/*
 * Connects TimedNoticeReplyView's fields and click handling to the views in its layout, and later
 * releases them. The constructor looks up each required view by id, casts it to the field's type
 * and assigns it to the target row view. Clickable views get click listeners built with both this
 * binding and the target. unbind must be called at most once. It clears the target's fields,
 * detaches every listener set here and drops the references kept for that purpose.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyWeekdayContainerView;

public class TimedNoticeReplyView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private TimedNoticeReplyView target;

  /**
   * References to each clickable view are kept only so unbind can remove their listeners.
   */
  private View switchViewView;

  private View editView;

  private View deleteView;

  private View openButtonView;

  private View saveButtonView;

  private View cancelButtonView;

  private View deleteButtonView;

  private View timeSelectView;

  @UiThread
  public TimedNoticeReplyView_ViewBinding(TimedNoticeReplyView target) {
    // The row view serves as its own root for the view lookups.
    this(target, target);
  }

  @UiThread
  public TimedNoticeReplyView_ViewBinding(final TimedNoticeReplyView target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, and the message string names the field
    // involved.
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mActionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'mActionContainer'", LinearLayout.class);
    // Views that are both a field and a click target are found once, then cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.switch_view, "field 'mSwitchView' and method 'onClick'");
    target.mSwitchView = Utils.castView(view, R.id.switch_view, "field 'mSwitchView'", ImageView.class);
    switchViewView = view;
    view.setOnClickListener(new ReplyClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new ReplyClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new ReplyClickListener3(this, target));
    // These views are display or container views only, so they get no listener from this binding.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mWeekdayContainer = Utils.findRequiredViewAsType(source, R.id.weekday_container, "field 'mWeekdayContainer'", ReplyWeekdayContainerView.class);
    target.mEditContainer = Utils.findRequiredViewAsType(source, R.id.edit_container, "field 'mEditContainer'", LinearLayout.class);
    target.mRespContainer = Utils.findRequiredViewAsType(source, R.id.resp_container, "field 'mRespContainer'", ReplyRespContainerView.class);
    view = Utils.findRequiredView(source, R.id.open_button, "field 'mOpenButton' and method 'onClick'");
    target.mOpenButton = Utils.castView(view, R.id.open_button, "field 'mOpenButton'", Button.class);
    openButtonView = view;
    view.setOnClickListener(new ReplyClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'onClick'");
    target.mSaveButton = Utils.castView(view, R.id.save_button, "field 'mSaveButton'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new ReplyClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'onClick'");
    target.mCancelButton = Utils.castView(view, R.id.cancel_button, "field 'mCancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new ReplyClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'onClick'");
    target.mDeleteButton = Utils.castView(view, R.id.delete_button, "field 'mDeleteButton'", Button.class);
    deleteButtonView = view;
    view.setOnClickListener(new ReplyClickListener7(this, target));
    // time_select has no field on the target and is kept only for its click listener.
    view = Utils.findRequiredView(source, R.id.time_select, "method 'onClick'");
    timeSelectView = view;
    // Response edit, delete and add clicks are not wired here. They reach the row through the
    // listener it hands to its response container.
    view.setOnClickListener(new ReplyClickListener8(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TimedNoticeReplyView target = this.target;
    // Calling unbind a second time throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a later call fails on the check above.
    this.target = null;

    // Nulling the fields lets the row's view references go once the binding is released.
    target.mLabel = null;
    target.mActionContainer = null;
    target.mSwitchView = null;
    target.mEdit = null;
    target.mDelete = null;
    target.mTime = null;
    target.mWeekdayContainer = null;
    target.mEditContainer = null;
    target.mRespContainer = null;
    target.mOpenButton = null;
    target.mSaveButton = null;
    target.mCancelButton = null;
    target.mDeleteButton = null;

    // Each listener is removed before the reference is dropped, so the views no longer call back
    // into the row.
    switchViewView.setOnClickListener(null);
    switchViewView = null;
    editView.setOnClickListener(null);
    editView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    openButtonView.setOnClickListener(null);
    openButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    timeSelectView.setOnClickListener(null);
    timeSelectView = null;
  }
}
