/*
 * Forwards a debounced click with its view to CheckInDetailActivity.onClick, so the activity
 * receives whichever view fired, exactly as the detail click listener does.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckInDetailTapListener extends DebouncingOnClickListener {
  final CheckInDetailActivity_ViewBinding binding; final CheckInDetailActivity activity;

  CheckInDetailTapListener(CheckInDetailActivity_ViewBinding binding, CheckInDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
