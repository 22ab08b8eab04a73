/*
 * Click listener for the account view. After DebouncingOnClickListener's debounce, it passes each
 * click to MenuFragment.onClick, which dispatches on the view id.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountClickListener extends DebouncingOnClickListener {
  final MenuFragment_ViewBinding binding;
  final MenuFragment target;

  AccountClickListener(MenuFragment_ViewBinding binding, MenuFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
