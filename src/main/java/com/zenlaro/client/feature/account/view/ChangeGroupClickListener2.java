/*
 * Passes a debounced tap on to ChangeGroupView.onClick(v), the same handler that the other
 * ChangeGroup click listeners call.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeGroupClickListener2 extends DebouncingOnClickListener {
  final ChangeGroupView_ViewBinding binding;

  final ChangeGroupView view;

  ChangeGroupClickListener2(ChangeGroupView_ViewBinding binding, ChangeGroupView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * The View goes on unchanged, so the handler tells this control apart by the View.
   */
  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}
