/*
 * Forwards clicks on the add-group view to RobotsGroupFragment.onClick, after
 * DebouncingOnClickListener has dropped rapid repeats.
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced add-group click, forwarded to the fragment's onClick.
 */
class RobotGroupAddClickListener extends DebouncingOnClickListener {

    final RobotsGroupFragment_ViewBinding binding;

    final RobotsGroupFragment fragment;

    RobotGroupAddClickListener(RobotsGroupFragment_ViewBinding binding, RobotsGroupFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
