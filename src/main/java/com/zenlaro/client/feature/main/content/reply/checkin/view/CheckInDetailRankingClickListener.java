/*
 * Relays a debounced click to CheckInDetailRankingActivity.onClick. That method takes no argument,
 * so the clicked view is discarded and every view wired to this listener triggers the same action.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckInDetailRankingClickListener extends DebouncingOnClickListener {
  final CheckInDetailRankingActivity_ViewBinding binding; final CheckInDetailRankingActivity activity;

  CheckInDetailRankingClickListener(CheckInDetailRankingActivity_ViewBinding binding, CheckInDetailRankingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick();
  }
}
