/*
 * Forwards taps on the inviter query view to MemberInviterFragment.onClick, debounced by
 * DebouncingOnClickListener; MemberInviterFragment_ViewBinding creates it and detaches it in
 * unbind.
 */
package com.zenlaro.client.feature.main.content.member.inviter.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QueryClickListener extends DebouncingOnClickListener {
  final MemberInviterFragment_ViewBinding binding;

  final MemberInviterFragment fragment;

  QueryClickListener(MemberInviterFragment_ViewBinding binding, MemberInviterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
