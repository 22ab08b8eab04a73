/*
 * Forwards taps on the batch kick-out button to MemberInactiveFragment.onClick, debounced by
 * DebouncingOnClickListener; MemberInactiveFragment_ViewBinding creates it and detaches it in
 * unbind.
 */
package com.zenlaro.client.feature.main.content.member.inactive.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KickOutClickListener extends DebouncingOnClickListener {
  final MemberInactiveFragment_ViewBinding binding;

  final MemberInactiveFragment fragment;

  KickOutClickListener(MemberInactiveFragment_ViewBinding binding, MemberInactiveFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
