/*
 * Forwards debounced clicks from a view bound by RobotPrivate0ReplyFragment_ViewBinding into
 * RobotPrivate0ReplyFragment.onClick, passing the clicked view on.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate0ReplyFragmentClick2 extends DebouncingOnClickListener {
  final RobotPrivate0ReplyFragment_ViewBinding binding;

  final RobotPrivate0ReplyFragment fragment;

  RobotPrivate0ReplyFragmentClick2(RobotPrivate0ReplyFragment_ViewBinding binding, RobotPrivate0ReplyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    // Called only for clicks that get past the debouncing base class.
    this.fragment.onClick(v);
  }
}
