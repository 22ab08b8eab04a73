/*
 * Forwards a click on a menu view to MenuFragment.onClick, after the debouncing base class has
 * filtered out rapid repeated taps.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MenuClickListener1 extends DebouncingOnClickListener {
  final MenuFragment_ViewBinding binding;
  final MenuFragment fragment;

  MenuClickListener1(MenuFragment_ViewBinding viewBinding, MenuFragment menuFragment) {
    binding = viewBinding;
    fragment = menuFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
