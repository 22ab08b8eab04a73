/*
 * Debounced listener that RobotsActivity_ViewBinding attaches to the change-robot view. It
 * forwards the clicked view to RobotsActivity.onClick, the handler shared by all views in that
 * binding.
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeRobotClickListener extends DebouncingOnClickListener {
    final RobotsActivity_ViewBinding binding;
    final RobotsActivity activity;

    ChangeRobotClickListener(RobotsActivity_ViewBinding binding, RobotsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
