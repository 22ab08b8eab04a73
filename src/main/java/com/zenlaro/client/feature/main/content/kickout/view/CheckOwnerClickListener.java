/*
 * Forwards each click to the fragment's no-argument onClick, so that handler receives no view and
 * cannot tell which view was clicked. DebouncingOnClickListener ignores clicks arriving in quick
 * succession.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckOwnerClickListener extends DebouncingOnClickListener {
  final KickOutMembersFragment_ViewBinding binding;

  final KickOutMembersFragment fragment;

  CheckOwnerClickListener(KickOutMembersFragment_ViewBinding binding,
                     KickOutMembersFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
