/*
 * Wires the member-list fragment from a root view by filling four fragment fields and routing
 * clicks on the batch kick-out button and the search view to the fragment's onClick. The clicked
 * views are kept here so unbind can detach their listeners after nulling the fragment fields, and
 * unbind works only once.
 */
package com.zenlaro.client.feature.main.content.member.all.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;

public final class MemberAllFragment_ViewBinding implements Unbinder {
  private MemberAllFragment target;

  private View kickOutBatchView;

  private View searchView;

  @UiThread
  public MemberAllFragment_ViewBinding(final MemberAllFragment target, View source) {
    this.target = target;

    View view;
    target.mTrialView = Utils.findRequiredViewAsType(source, R.id.trial_view, "field 'mTrialView'", TrialView.class);
    target.mUsernameInput = Utils.findRequiredViewAsType(source, R.id.username_input, "field 'mUsernameInput'", EditText.class);
    // Found as a plain View and then cast, because one lookup must both fill mKickOutBatch and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.kick_out_batch, "field 'mKickOutBatch' and method 'onClick'");
    target.mKickOutBatch = Utils.castView(view, R.id.kick_out_batch, "field 'mKickOutBatch'", Button.class);
    kickOutBatchView = view;
    view.setOnClickListener(new AllViewClickListener1(this, target));
    target.mMemberTable = Utils.findRequiredViewAsType(source, R.id.member_table, "field 'mMemberTable'", RecyclerView.class);
    // The search view gets only a listener and no fragment field, so this binding alone keeps it.
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new AllViewClickListener2(this, target));
  }

  @Override
  public void unbind() {
    MemberAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrialView = null;
    target.mUsernameInput = null;
    target.mKickOutBatch = null;
    target.mMemberTable = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    kickOutBatchView.setOnClickListener(null);
    kickOutBatchView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
