/*
 * Click listener for the search button; it passes the view to GroupEditActivity.onClick, whose id
 * switch refilters the cached groups by the typed name. ButterKnife's debouncing base skips rapid
 * repeats.
 */
package com.zenlaro.client.feature.main.content.reply.edit.groupedit.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupEditSearchListener extends DebouncingOnClickListener {
  final GroupEditActivity_ViewBinding binding;

  final GroupEditActivity target;

  GroupEditSearchListener(GroupEditActivity_ViewBinding binding,
      GroupEditActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
