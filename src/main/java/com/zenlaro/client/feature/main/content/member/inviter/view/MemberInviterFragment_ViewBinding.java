/*
 * Binds the inviter fragment's views. The constructor finds each required view in source, assigns
 * the trial view, both date texts and the member table to the fragment, and gives the start-date,
 * end-date and query views listeners that call the fragment's onClick. unbind, allowed once, nulls
 * the fields and detaches the three listeners.
 */
package com.zenlaro.client.feature.main.content.member.inviter.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;

public final class MemberInviterFragment_ViewBinding implements Unbinder {
  private MemberInviterFragment target;

  private View startDateView;

  private View endDateView;

  private View queryView;

  @UiThread
  public MemberInviterFragment_ViewBinding(final MemberInviterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // layout must provide every bound id.
    target.mTrialView = Utils.findRequiredViewAsType(source, R.id.trial_view, "field 'mTrialView'", TrialView.class);
    // Found untyped because the view both fills mStartDate and receives a listener; castView then
    // checks it is a TextView.
    view = Utils.findRequiredView(source, R.id.start_date, "field 'mStartDate' and method 'onClick'");
    target.mStartDate = Utils.castView(view, R.id.start_date, "field 'mStartDate'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new StartDateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.end_date, "field 'mEndDate' and method 'onClick'");
    target.mEndDate = Utils.castView(view, R.id.end_date, "field 'mEndDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new EndDateClickListener(this, target));
    target.mMemberTable = Utils.findRequiredViewAsType(source, R.id.member_table, "field 'mMemberTable'", RecyclerView.class);
    // The query view only gets a listener; there is no fragment field for it.
    view = Utils.findRequiredView(source, R.id.query, "method 'onClick'");
    queryView = view;
    view.setOnClickListener(new QueryClickListener(this, target));
  }

  @Override
  public void unbind() {
    MemberInviterFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than touch already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrialView = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mMemberTable = null;

    // Each listener-bearing view was kept in a field so it can be detached here.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
