/*
 * Passes debounced clicks from a view bound by RobotPrivate0ReplyFragment_ViewBinding to
 * RobotPrivate0ReplyFragment.onClick along with the clicked view.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate0ReplyFragmentClick1 extends DebouncingOnClickListener {
  final RobotPrivate0ReplyFragment_ViewBinding binding;

  final RobotPrivate0ReplyFragment fragment;

  RobotPrivate0ReplyFragmentClick1(RobotPrivate0ReplyFragment_ViewBinding binding, RobotPrivate0ReplyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    // Runs only for clicks that the debouncing base class accepts.
    this.fragment.onClick(v);
  }
}
