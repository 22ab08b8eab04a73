/*
 * Connects the inflated check-in reply layout to CheckInReplyView. The constructor looks up each
 * required view, casts it into the target's fields and attaches a click listener to the eleven
 * views listed in onClick's @OnClick annotation. A lookup fails with an exception naming the field
 * or method when an id is missing or has the wrong type. unbind reverses this work by clearing the
 * fields and listeners, and it may run only once.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;

public class CheckInReplyView_ViewBinding implements Unbinder {
  /**
   * The bound view; unbind nulls it first so that a second call can be detected.
   */
  private CheckInReplyView target;

  /**
   * Each viewX field keeps a clickable view so unbind can remove its listener, including the label
   * container and the two time selectors, which have no field on the target.
   */
  private View viewDetail;

  private View viewEdit;

  private View viewDeleteButton;

  private View viewEndDate;

  private View viewStartDate;

  private View viewStartTimeSelect;

  private View viewDelete;

  private View viewCancel;

  private View viewSave;

  private View viewLabelContainer;

  private View viewEndTimeSelect;

  @UiThread
  public CheckInReplyView_ViewBinding(CheckInReplyView target) {
    // Uses the target view as its own search root, which matches CheckInReplyView inflating its
    // layout into itself.
    this(target, target);
  }

  @UiThread
  public CheckInReplyView_ViewBinding(final CheckInReplyView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description when the id
    // is absent, and castView does the same on a type mismatch.
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mActionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'mActionContainer'", LinearLayout.class);
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind, and then given a listener built from this binding and the target.
    view = Utils.findRequiredView(source, R.id.detail, "field 'mDetail' and method 'onClick'");
    target.mDetail = Utils.castView(view, R.id.detail, "field 'mDetail'", ImageView.class);
    viewDetail = view;
    // Each clickable view receives its own listener object.
    view.setOnClickListener(new CheckInReplyClickListener1(this, target));
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'mSwitchView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", ImageView.class);
    viewEdit = view;
    view.setOnClickListener(new CheckInReplyClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new CheckInReplyClickListener3(this, target));
    target.mEditContainer = Utils.findRequiredViewAsType(source, R.id.edit_container, "field 'mEditContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_date, "field 'mStartDate' and method 'onClick'");
    target.mStartDate = Utils.castView(view, R.id.start_date, "field 'mStartDate'", TextView.class);
    viewStartDate = view;
    view.setOnClickListener(new CheckInReplyClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.end_date, "field 'mEndDate' and method 'onClick'");
    target.mEndDate = Utils.castView(view, R.id.end_date, "field 'mEndDate'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new CheckInReplyClickListener5(this, target));
    target.mTotalDays = Utils.findRequiredViewAsType(source, R.id.total_days, "field 'mTotalDays'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTime'", TextView.class);
    // The response container is only looked up here; its row listeners are supplied later by
    // initRespDisplayContainer in bind.
    target.mRespContainer = Utils.findRequiredViewAsType(source, R.id.resp_container, "field 'mRespContainer'", ReplyRespContainerView.class);
    // The radio group and checkbox get no listener here, because bind attaches the view itself as
    // their change listener.
    target.mRespSendRateGroup = Utils.findRequiredViewAsType(source, R.id.resp_send_rate_group, "field 'mRespSendRateGroup'", RadioGroup.class);
    target.mTrigger = Utils.findRequiredViewAsType(source, R.id.trigger, "field 'mTrigger'", EditText.class);
    target.mTriggerResp = Utils.findRequiredViewAsType(source, R.id.trigger_resp, "field 'mTriggerResp'", EditText.class);
    target.mReplyResult = Utils.findRequiredViewAsType(source, R.id.reply_result, "field 'mReplyResult'", CheckBox.class);
    target.mOpenButton = Utils.findRequiredViewAsType(source, R.id.open_button, "field 'mOpenButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'onClick'");
    target.mSaveButton = Utils.castView(view, R.id.save_button, "field 'mSaveButton'", Button.class);
    viewSave = view;
    view.setOnClickListener(new CheckInReplyClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'onClick'");
    target.mCancelButton = Utils.castView(view, R.id.cancel_button, "field 'mCancelButton'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new CheckInReplyClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'onClick'");
    target.mDeleteButton = Utils.castView(view, R.id.delete_button, "field 'mDeleteButton'", Button.class);
    viewDeleteButton = view;
    view.setOnClickListener(new CheckInReplyClickListener8(this, target));
    // label_container and the two time selectors are click targets only, so the target gets no
    // field and the view is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.label_container, "method 'onClick'");
    viewLabelContainer = view;
    view.setOnClickListener(new CheckInReplyClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.start_time_select, "method 'onClick'");
    viewStartTimeSelect = view;
    view.setOnClickListener(new CheckInReplyClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.end_time_select, "method 'onClick'");
    viewEndTimeSelect = view;
    view.setOnClickListener(new CheckInReplyClickListener11(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInReplyView target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked spent even if a later step throws.
    this.target = null;

    // Nulls all 21 injected fields; label_container and the time selectors never had fields.
    target.mLabel = null;
    target.mActionContainer = null;
    target.mDetail = null;
    target.mSwitchView = null;
    target.mEdit = null;
    target.mDelete = null;
    target.mEditContainer = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mTotalDays = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mRespContainer = null;
    target.mRespSendRateGroup = null;
    target.mTrigger = null;
    target.mTriggerResp = null;
    target.mReplyResult = null;
    target.mOpenButton = null;
    target.mSaveButton = null;
    target.mCancelButton = null;
    target.mDeleteButton = null;

    // Removing each listener leaves the views with no listener created by this binding, and
    // nulling the reference lets the binding release the view.
    viewDetail.setOnClickListener(null);
    viewDetail = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewDeleteButton.setOnClickListener(null);
    viewDeleteButton = null;
    viewLabelContainer.setOnClickListener(null);
    viewLabelContainer = null;
    viewStartTimeSelect.setOnClickListener(null);
    viewStartTimeSelect = null;
    viewEndTimeSelect.setOnClickListener(null);
    viewEndTimeSelect = null;
  }
}
