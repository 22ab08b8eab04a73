/*
 * Debounced click listener for the search button. It hands each click to MenuFragment.onClick,
 * which toggles between search and cancel.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final MenuFragment_ViewBinding binding;
  final MenuFragment target;

  SearchClickListener(MenuFragment_ViewBinding binding, MenuFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
