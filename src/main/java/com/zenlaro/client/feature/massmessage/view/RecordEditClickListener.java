/*
 * A debounced listener for the record edit activity's back button; each accepted tap calls the
 * activity's no-argument onClick.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordEditClickListener extends DebouncingOnClickListener {
  final MassMessageRecordEditActivity_ViewBinding binding;

  final MassMessageRecordEditActivity target;

  RecordEditClickListener(MassMessageRecordEditActivity_ViewBinding binding, MassMessageRecordEditActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The view parameter is not passed on, so the activity is not told which view was tapped.
    target.onClick();
  }
}
