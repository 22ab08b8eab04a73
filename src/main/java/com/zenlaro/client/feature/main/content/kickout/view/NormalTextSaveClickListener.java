/*
 * Relays a click on its view to KickOutMembersFragment.onClick once the debouncing base class has
 * discarded any rapid repeat.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NormalTextSaveClickListener extends DebouncingOnClickListener {
  final KickOutMembersFragment_ViewBinding binding;

  final KickOutMembersFragment fragment;

  NormalTextSaveClickListener(KickOutMembersFragment_ViewBinding binding,
                             KickOutMembersFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Same target method as several other click listeners of the fragment; the view argument
    // carries the distinction.
    fragment.onClick(view);
  }
}
