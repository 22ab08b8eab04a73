/*
 * Binds the fragment's view fields to views in its inflated layout and clears them again through
 * the Unbinder contract. The constructor looks up each required view by id in source and casts it
 * to the field's type. unbind then nulls the same six fields so the fragment stops referencing
 * those views. Bindings must be built before the fields are read, and unbind may run only once.
 */
package com.zenlaro.client.feature.main.content.complaint.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.SwitchItemView;
import com.zenlaro.client.common.view.TrialView;

public final class ComplaintFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have been cleared.
   */
  private ComplaintFragment target;

  @UiThread
  public ComplaintFragment_ViewBinding(ComplaintFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.mTrialView = Utils.findRequiredViewAsType(source, R.id.trial_view, "field 'mTrialView'", TrialView.class);
    target.mComplaintSuspectTable = Utils.findRequiredViewAsType(source, R.id.complaint_suspect_table, "field 'mComplaintSuspectTable'", RecyclerView.class);
    target.mComplaintSuspectNoIdMembers = Utils.findRequiredViewAsType(source, R.id.complaint_suspect_no_id_members, "field 'mComplaintSuspectNoIdMembers'", TextView.class);
    target.mComplaintExitTable = Utils.findRequiredViewAsType(source, R.id.complaint_exit_table, "field 'mComplaintExitTable'", RecyclerView.class);
    target.mComplaintLatestTable = Utils.findRequiredViewAsType(source, R.id.complaint_latest_table, "field 'mComplaintLatestTable'", RecyclerView.class);
    target.mComplaintSwitchItemView = Utils.findRequiredViewAsType(source, R.id.complaint_switch_item_view, "field 'mComplaintSwitchItemView'", SwitchItemView.class);
  }

  @Override
  public void unbind() {
    ComplaintFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrialView = null;
    target.mComplaintSuspectTable = null;
    target.mComplaintSuspectNoIdMembers = null;
    target.mComplaintExitTable = null;
    target.mComplaintLatestTable = null;
    target.mComplaintSwitchItemView = null;
  }
}
