/*
 * Forwards clicks on the official robot's add-groups view to RobotsActivity.onClick, after
 * DebouncingOnClickListener has dropped rapid repeats.
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced official-robot add-groups click, forwarded to the activity's shared onClick.
 */
class OfficialRobotAddGroupsClickListener extends DebouncingOnClickListener {

    final RobotsActivity_ViewBinding binding;

    final RobotsActivity activity;

    OfficialRobotAddGroupsClickListener(RobotsActivity_ViewBinding binding, RobotsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
