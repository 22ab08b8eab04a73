/*
 * Installed on R.id.refresh by the binding class, it sends clicks to
 * RespEditProgramFragment.onClick, which reloads the list; the debouncing base class drops quick
 * repeats, so a double tap starts one reload.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.program.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {
  final RespEditProgramFragment_ViewBinding binding;
  final RespEditProgramFragment fragment;

  RefreshClickListener(RespEditProgramFragment_ViewBinding binding,
      RespEditProgramFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
