/*
 * Refresh-button listener built on ButterKnife's debouncing base class, so rapid taps trigger one
 * call. It forwards the view to the fragment's shared onClick.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appattach.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppAttachRefreshListener extends DebouncingOnClickListener {
  final RespEditAppAttachFragment_ViewBinding binding;

  final RespEditAppAttachFragment fragment;

  AppAttachRefreshListener(RespEditAppAttachFragment_ViewBinding binding,
      RespEditAppAttachFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The view's id sends the fragment's onClick into its refresh branch, which reloads with
   * pullToRefresh true.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
