/*
 * Debounced click listener for the mass-message view. It hands each click to MenuFragment.onClick,
 * which starts the mass-message activity.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MassMessageClickListener extends DebouncingOnClickListener {
  final MenuFragment_ViewBinding binding;
  final MenuFragment target;

  MassMessageClickListener(MenuFragment_ViewBinding binding, MenuFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
