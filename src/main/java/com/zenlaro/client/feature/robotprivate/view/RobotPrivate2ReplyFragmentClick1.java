/*
 * Sends debounced clicks from a view bound by RobotPrivate2ReplyFragment_ViewBinding to
 * RobotPrivate2ReplyFragment.onClick, with the clicked view as argument.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate2ReplyFragmentClick1 extends DebouncingOnClickListener {
  final RobotPrivate2ReplyFragment_ViewBinding binding;

  final RobotPrivate2ReplyFragment fragment;

  RobotPrivate2ReplyFragmentClick1(RobotPrivate2ReplyFragment_ViewBinding binding, RobotPrivate2ReplyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    // Runs only for clicks that the debouncing base class accepts.
    this.fragment.onClick(v);
  }
}
