/*
 * Click listener for the add button that forwards the view to GroupEditActivity.onClick, which
 * picks its branch by view id. Its ButterKnife debouncing base ignores further clicks until it
 * re-enables itself on the main thread.
 */
package com.zenlaro.client.feature.main.content.reply.edit.groupedit.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupEditAddListener extends DebouncingOnClickListener {
  final GroupEditActivity_ViewBinding binding;

  final GroupEditActivity target;

  GroupEditAddListener(GroupEditActivity_ViewBinding binding,
      GroupEditActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
