/*
 * Finds the fragment's member RecyclerView in the given root view at construction and clears that
 * field again on unbind, so the fragment holds it only between the two calls.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public final class KickOutRecordFragment_ViewBinding implements Unbinder {
  private KickOutRecordFragment target;

  @UiThread
  public KickOutRecordFragment_ViewBinding(KickOutRecordFragment target, View source) {
    this.target = target;

    target.mKickOutMemberTable = Utils.findRequiredViewAsType(source, R.id.kick_out_member_table, "field 'mKickOutMemberTable'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KickOutRecordFragment target = this.target;
    // A second unbind fails here, since target is nulled before the fragment field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKickOutMemberTable = null;
  }
}
