/*
 * Forwards clicks from its bound view to RespEditImageFragment.onClick, which picks the action by
 * view id; DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final RespEditImageFragment_ViewBinding binding;
  final RespEditImageFragment fragment;

  ConfirmClickListener(RespEditImageFragment_ViewBinding binding, RespEditImageFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
