/*
 * Confirm-button listener whose ButterKnife debouncing base class lets a burst of taps reach
 * doClick only once. The click is forwarded to the fragment's shared onClick.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppMsgConfirmListener extends DebouncingOnClickListener {
  final RespEditAppMsgFragment_ViewBinding binding;

  final RespEditAppMsgFragment fragment;

  AppMsgConfirmListener(RespEditAppMsgFragment_ViewBinding binding,
      RespEditAppMsgFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Passing the view on lets the fragment's switch on its id pick the confirm branch.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
