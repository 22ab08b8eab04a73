/*
 * Click listener for the refresh button; it passes the view to GroupEditActivity.onClick, whose id
 * switch starts a new group load. ButterKnife's debouncing base skips rapid repeat taps.
 */
package com.zenlaro.client.feature.main.content.reply.edit.groupedit.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupEditRefreshListener extends DebouncingOnClickListener {
  final GroupEditActivity_ViewBinding binding;

  final GroupEditActivity target;

  GroupEditRefreshListener(GroupEditActivity_ViewBinding binding,
      GroupEditActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
