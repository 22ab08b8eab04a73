/*
 * Binds the blacklist fragment's trial view and table by id when constructed, and clears both on
 * unbind.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;

public final class KickOutBlacklistFragment_ViewBinding implements Unbinder {
  private KickOutBlacklistFragment target;

  @UiThread
  public KickOutBlacklistFragment_ViewBinding(KickOutBlacklistFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is absent or the view has another type.
    target.mTrialView = Utils.findRequiredViewAsType(source, R.id.trial_view, "field 'mTrialView'", TrialView.class);
    target.mKickOutBlacklistTable = Utils.findRequiredViewAsType(source, R.id.kick_out_blacklist_table, "field 'mKickOutBlacklistTable'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KickOutBlacklistFragment target = this.target;
    // Nulling target first makes a second unbind fail fast instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrialView = null;
    target.mKickOutBlacklistTable = null;
  }
}
