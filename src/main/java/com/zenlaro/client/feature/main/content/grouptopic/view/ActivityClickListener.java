/*
 * Routes clicks on views bound for the topic detail activity into its onClick, with Butter Knife's
 * debouncing base class dropping rapid repeat taps before doClick runs.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {
  final GroupTopicDetailActivity_ViewBinding binding;
  final GroupTopicDetailActivity activity;

  ActivityClickListener(GroupTopicDetailActivity_ViewBinding binding, GroupTopicDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
