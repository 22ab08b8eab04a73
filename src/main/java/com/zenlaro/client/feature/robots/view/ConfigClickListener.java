/*
 * Debounced listener for the config view. DebouncingOnClickListener drops a click arriving before
 * the previous one is re-enabled, and then passes the view to RobotsActivity.onClick.
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfigClickListener extends DebouncingOnClickListener {
    final RobotsActivity_ViewBinding binding;
    final RobotsActivity activity;

    ConfigClickListener(RobotsActivity_ViewBinding binding, RobotsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
