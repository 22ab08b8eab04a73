/*
 * Sends clicks on the batch kick-out button to the fragment's onClick, after debouncing.
 */
package com.zenlaro.client.feature.main.content.member.all.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllViewClickListener1 extends DebouncingOnClickListener {
  final MemberAllFragment_ViewBinding binding;

  final MemberAllFragment fragment;

  AllViewClickListener1(MemberAllFragment_ViewBinding binding, MemberAllFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Both bound views share this handler, so it must branch on the view.
    fragment.onClick(view);
  }
}
