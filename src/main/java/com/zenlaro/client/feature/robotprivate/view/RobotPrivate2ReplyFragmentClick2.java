/*
 * Routes debounced clicks from a view bound by RobotPrivate2ReplyFragment_ViewBinding into
 * RobotPrivate2ReplyFragment.onClick, handing over the clicked view.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate2ReplyFragmentClick2 extends DebouncingOnClickListener {
  final RobotPrivate2ReplyFragment_ViewBinding binding;

  final RobotPrivate2ReplyFragment fragment;

  RobotPrivate2ReplyFragmentClick2(RobotPrivate2ReplyFragment_ViewBinding binding, RobotPrivate2ReplyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    // Reached only for clicks the debouncing base class lets through.
    this.fragment.onClick(v);
  }
}
