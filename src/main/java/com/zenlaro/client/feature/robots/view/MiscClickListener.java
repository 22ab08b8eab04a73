/*
 * Debounced listener that the binding attaches to the channel view. That view has no activity
 * field, and the click is forwarded to RobotsActivity.onClick with the view itself.
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MiscClickListener extends DebouncingOnClickListener {
    final RobotsActivity_ViewBinding binding;
    final RobotsActivity activity;

    MiscClickListener(RobotsActivity_ViewBinding binding, RobotsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
