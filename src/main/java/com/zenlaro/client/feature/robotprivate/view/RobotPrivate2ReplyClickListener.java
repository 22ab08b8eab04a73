/*
 * Debounced click listener for the reply fragment's bound views; it keeps the binding and fragment
 * it was created with and passes each accepted click's view to fragment.onClick.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate2ReplyClickListener extends DebouncingOnClickListener {
  final RobotPrivate2ReplyFragment_ViewBinding binding;
  final RobotPrivate2ReplyFragment fragment;

  RobotPrivate2ReplyClickListener(RobotPrivate2ReplyFragment_ViewBinding binding, RobotPrivate2ReplyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
