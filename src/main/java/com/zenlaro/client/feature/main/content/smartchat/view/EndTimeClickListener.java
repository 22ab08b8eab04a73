/*
 * Passes clicks on the end-time selector to the fragment's onClick, after the debouncing
 * superclass drops taps that come too quickly.
 */
package com.zenlaro.client.feature.main.content.smartchat.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EndTimeClickListener extends DebouncingOnClickListener {
  /**
   * Keeps the binding that attached this listener; doClick needs only the fragment.
   */
  final SmartChatFragment_ViewBinding binding;

  final SmartChatFragment fragment;

  EndTimeClickListener(SmartChatFragment_ViewBinding binding, final SmartChatFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
