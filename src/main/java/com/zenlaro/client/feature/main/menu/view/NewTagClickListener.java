/*
 * Debounced click listener for the manage-robot view. It forwards each click to
 * MenuFragment.onClick, which opens manage robot with mode 0 and clears the new tag.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewTagClickListener extends DebouncingOnClickListener {
  final MenuFragment_ViewBinding binding;
  final MenuFragment target;

  NewTagClickListener(MenuFragment_ViewBinding binding, MenuFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
