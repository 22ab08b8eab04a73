/*
 * Binds the inactive-member fragment's views. The constructor finds each required view in source
 * and stores it in the fragment's field. It also gives the kick-out and query views click
 * listeners that call the fragment's onClick. unbind, which may run once, nulls those fields and
 * detaches both listeners.
 */
package com.zenlaro.client.feature.main.content.member.inactive.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;

public final class MemberInactiveFragment_ViewBinding implements Unbinder {
  private MemberInactiveFragment target;

  private View kickOutBatchView;

  private View queryView;

  @UiThread
  public MemberInactiveFragment_ViewBinding(final MemberInactiveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain every bound id.
    target.mTrialView = Utils.findRequiredViewAsType(source, R.id.trial_view, "field 'mTrialView'", TrialView.class);
    target.mDayCountInput = Utils.findRequiredViewAsType(source, R.id.day_count_input, "field 'mDayCountInput'", EditText.class);
    // Found untyped first because this view both fills mKickOutBatch and gets a listener; castView
    // then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.kick_out_batch, "field 'mKickOutBatch' and method 'onClick'");
    target.mKickOutBatch = Utils.castView(view, R.id.kick_out_batch, "field 'mKickOutBatch'", Button.class);
    kickOutBatchView = view;
    view.setOnClickListener(new KickOutClickListener(this, target));
    target.mMemberTable = Utils.findRequiredViewAsType(source, R.id.member_table, "field 'mMemberTable'", RecyclerView.class);
    // The query view only gets a listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.query, "method 'onClick'");
    queryView = view;
    view.setOnClickListener(new QueryClickListener(this, target));
  }

  @Override
  public void unbind() {
    MemberInactiveFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrialView = null;
    target.mDayCountInput = null;
    target.mKickOutBatch = null;
    target.mMemberTable = null;

    // The listener-bearing views are kept in fields only so their listeners can be removed here.
    kickOutBatchView.setOnClickListener(null);
    kickOutBatchView = null;
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
