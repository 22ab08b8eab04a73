/*
 * Forwards clicks on the save button to the fragment's onClick, once the debouncing superclass has
 * filtered out rapid repeat taps.
 */
package com.zenlaro.client.feature.main.content.smartchat.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
  /**
   * Keeps the binding that attached this listener; only the fragment is used on click.
   */
  final SmartChatFragment_ViewBinding binding;

  final SmartChatFragment fragment;

  SaveClickListener(SmartChatFragment_ViewBinding binding, final SmartChatFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
