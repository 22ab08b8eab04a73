/*
 * Passes a debounced click, together with the clicked view, to CheckInDetailActivity.onClick. The
 * ButterKnife base class drops repeat clicks that arrive in quick succession before doClick runs.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckInDetailClickListener extends DebouncingOnClickListener {
  final CheckInDetailActivity_ViewBinding binding; final CheckInDetailActivity activity;

  CheckInDetailClickListener(CheckInDetailActivity_ViewBinding binding, CheckInDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
