/*
 * Debounced click listener for the material view. It forwards each click to MenuFragment.onClick,
 * which starts the material activity.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MaterialClickListener extends DebouncingOnClickListener {
  final MenuFragment_ViewBinding binding;
  final MenuFragment target;

  MaterialClickListener(MenuFragment_ViewBinding binding, MenuFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
