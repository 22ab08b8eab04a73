/*
 * Click listener for the close button; it passes the view to GroupEditActivity.onClick, whose id
 * switch finishes the screen. ButterKnife's debouncing base ignores quick repeat taps.
 */
package com.zenlaro.client.feature.main.content.reply.edit.groupedit.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupEditCloseListener extends DebouncingOnClickListener {
  final GroupEditActivity_ViewBinding binding;

  final GroupEditActivity target;

  GroupEditCloseListener(GroupEditActivity_ViewBinding binding,
      GroupEditActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
