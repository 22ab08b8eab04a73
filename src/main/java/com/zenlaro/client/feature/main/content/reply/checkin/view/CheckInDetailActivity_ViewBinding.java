/*
 * Connects CheckInDetailActivity's annotated fields and click handlers to the inflated layout, and
 * undoes that on unbind. The constructor looks up each required view under the given root and
 * assigns the seven view fields. It also puts listeners on back and ranking_more that lead to the
 * activity. unbind nulls the fields and listeners and may run only once.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

/**
 * Binds the check-in detail screen's views; back and "more" go to the activity's onClick.
 */
public class CheckInDetailActivity_ViewBinding implements Unbinder {
  private CheckInDetailActivity target;

  private View viewBack;

  private View viewRankingMore;

  @UiThread
  public CheckInDetailActivity_ViewBinding(CheckInDetailActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must have run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInDetailActivity_ViewBinding(final CheckInDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mTrigger = Utils.findRequiredViewAsType(source, R.id.trigger, "field 'mTrigger'", TextView.class);
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'mSummary'", TextView.class);
    target.mDateRange = Utils.findRequiredViewAsType(source, R.id.date_range, "field 'mDateRange'", TextView.class);
    target.mTimeRange = Utils.findRequiredViewAsType(source, R.id.time_range, "field 'mTimeRange'", TextView.class);
    target.mTotalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'mTotalCount'", TextView.class);
    target.mTodayTable = Utils.findRequiredViewAsType(source, R.id.today_table, "field 'mTodayTable'", RecyclerView.class);
    target.mRankingList = Utils.findRequiredViewAsType(source, R.id.ranking_list, "field 'mRankingList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new CheckInDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ranking_more, "method 'onClick'");
    viewRankingMore = view;
    view.setOnClickListener(new CheckInDetailTapListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrigger = null;
    target.mSummary = null;
    target.mDateRange = null;
    target.mTimeRange = null;
    target.mTotalCount = null;
    target.mTodayTable = null;
    target.mRankingList = null;

    // The clickable views are kept in fields only so their listeners can be removed here.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRankingMore.setOnClickListener(null);
    viewRankingMore = null;
  }
}
