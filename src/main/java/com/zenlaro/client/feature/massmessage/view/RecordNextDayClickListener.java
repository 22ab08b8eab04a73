/*
 * A debounced listener for the group record fragment's next_day button, which forwards each
 * accepted tap, with its view, to onClick(View).
 */
package com.zenlaro.client.feature.massmessage.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordNextDayClickListener extends DebouncingOnClickListener {
  final MassMessageRecordFragmentTypeGroup_ViewBinding binding;

  final MassMessageRecordFragmentTypeGroup target;

  RecordNextDayClickListener(MassMessageRecordFragmentTypeGroup_ViewBinding binding, MassMessageRecordFragmentTypeGroup target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The same fragment method also receives taps from the previous-day and calendar buttons.
    target.onClick(view);
  }
}
