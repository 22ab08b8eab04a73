/*
 * Binds the ranking activity's list field and routes the back button's clicks to its onClick. When
 * no root is given, it searches the window's decor view. unbind clears the field and the listener,
 * and a second call throws because target is set to null on the first.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

/**
 * Binds the ranking list and the back button of the ranking screen.
 */
public class CheckInDetailRankingActivity_ViewBinding implements Unbinder {
  private CheckInDetailRankingActivity target;

  private View viewBack;

  @UiThread
  public CheckInDetailRankingActivity_ViewBinding(CheckInDetailRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInDetailRankingActivity_ViewBinding(final CheckInDetailRankingActivity target, View source) {
    this.target = target;

    View view;
    target.mRankingList = Utils.findRequiredViewAsType(source, R.id.ranking_list, "field 'mRankingList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new CheckInDetailRankingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInDetailRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankingList = null;

    // The back view is held only so its listener can be detached here.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
