/*
 * Debounced listener for the robot tips image. After the debounce check, the view is passed to
 * RobotsActivity.onClick, the one handler for all views bound here.
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotTipsClickListener extends DebouncingOnClickListener {
    final RobotsActivity_ViewBinding binding;
    final RobotsActivity activity;

    RobotTipsClickListener(RobotsActivity_ViewBinding binding, RobotsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
