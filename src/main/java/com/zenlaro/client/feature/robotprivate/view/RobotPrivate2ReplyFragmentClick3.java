/*
 * Passes debounced clicks from a view bound by RobotPrivate2ReplyFragment_ViewBinding to
 * RobotPrivate2ReplyFragment.onClick together with the clicked view.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate2ReplyFragmentClick3 extends DebouncingOnClickListener {
  final RobotPrivate2ReplyFragment_ViewBinding binding;

  final RobotPrivate2ReplyFragment fragment;

  RobotPrivate2ReplyFragmentClick3(RobotPrivate2ReplyFragment_ViewBinding binding, RobotPrivate2ReplyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    // Only clicks that the debouncing base class does not drop arrive here.
    this.fragment.onClick(v);
  }
}
