/*
 * Connects a SmartChatFragment to its layout: it assigns fourteen view fields and attaches nine
 * click listeners, and each listener forwards to the fragment's onClick. Every view that gets a
 * listener is also stored in this binding, including six that have no fragment field, so unbind
 * can detach each listener. unbind works once per binding and clears the fragment's fields before
 * it removes the listeners.
 */
package com.zenlaro.client.feature.main.content.smartchat.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;

public final class SmartChatFragment_ViewBinding implements Unbinder {
  private SmartChatFragment target;

  /**
   * These nine references let unbind reach every view that has a listener; six of these views are
   * never assigned to a fragment field.
   */
  private View switchView;

  private View editView;

  private View openButtonView;

  private View startTimeSelectView;

  private View endTimeSelectView;

  private View saveButtonView;

  private View cancelButtonView;

  private View syncGroupingView;

  private View syncView;

  @UiThread
  public SmartChatFragment_ViewBinding(final SmartChatFragment target, View source) {
    this.target = target;

    // Reused as a scratch variable for each view that needs a listener, with or without a field.
    View view;
    // Each required lookup throws when the id is absent, and the quoted text names the field or
    // method in the error message.
    target.mTrialView = Utils.findRequiredViewAsType(source, R.id.trial_view, "field 'mTrialView'", TrialView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mActionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'mActionContainer'", LinearLayout.class);
    // The view is found once, cast into the field, stored here and given its listener, so the
    // field and the listener share one view instance.
    view = Utils.findRequiredView(source, R.id.switch_view, "field 'mSwitchView' and method 'onClick'");
    // castView throws if the view is not an ImageView.
    target.mSwitchView = Utils.castView(view, R.id.switch_view, "field 'mSwitchView'", ImageView.class);
    switchView = view;
    // The fragment's single onClick must tell the nine sources apart by the view it receives.
    view.setOnClickListener(new SwitchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new EditClickListener(this, target));
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", ImageView.class);
    target.mEditContainer = Utils.findRequiredViewAsType(source, R.id.edit_container, "field 'mEditContainer'", LinearLayout.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_button, "field 'mOpenButton' and method 'onClick'");
    target.mOpenButton = Utils.castView(view, R.id.open_button, "field 'mOpenButton'", Button.class);
    openButtonView = view;
    view.setOnClickListener(new OpenButtonClickListener(this, target));
    target.mDeleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'mDeleteButton'", Button.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mSyncLayout = Utils.findRequiredViewAsType(source, R.id.sync_layout, "field 'mSyncLayout'", LinearLayout.class);
    // This and the next five views have only a click handler, so nothing is written to the
    // fragment for them.
    view = Utils.findRequiredView(source, R.id.start_time_select, "method 'onClick'");
    startTimeSelectView = view;
    view.setOnClickListener(new StartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.end_time_select, "method 'onClick'");
    endTimeSelectView = view;
    view.setOnClickListener(new EndTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.save_button, "method 'onClick'");
    saveButtonView = view;
    view.setOnClickListener(new SaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onClick'");
    cancelButtonView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sync_grouping, "method 'onClick'");
    syncGroupingView = view;
    view.setOnClickListener(new SyncGroupingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sync, "method 'onClick'");
    syncView = view;
    view.setOnClickListener(new SyncClickListener(this, target));
  }

  @Override
  public void unbind() {
    SmartChatFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrialView = null;
    target.mLabel = null;
    target.mActionContainer = null;
    target.mSwitchView = null;
    target.mEdit = null;
    target.mDelete = null;
    target.mEditContainer = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mOpenButton = null;
    target.mDeleteButton = null;
    target.mTime = null;
    target.mDescription = null;
    target.mSyncLayout = null;

    // Clearing each listener removes the view's reference to a listener that holds the fragment;
    // the stored view is then released too.
    switchView.setOnClickListener(null);
    switchView = null;
    editView.setOnClickListener(null);
    editView = null;
    openButtonView.setOnClickListener(null);
    openButtonView = null;
    startTimeSelectView.setOnClickListener(null);
    startTimeSelectView = null;
    endTimeSelectView.setOnClickListener(null);
    endTimeSelectView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    syncGroupingView.setOnClickListener(null);
    syncGroupingView = null;
    syncView.setOnClickListener(null);
    syncView = null;
  }
}
