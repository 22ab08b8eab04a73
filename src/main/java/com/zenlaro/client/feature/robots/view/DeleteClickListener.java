/*
 * Debounced listener for the delete view. Like the other binding listeners, it hands the clicked
 * view to RobotsActivity.onClick, which receives every click bound in RobotsActivity_ViewBinding.
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
    final RobotsActivity_ViewBinding binding;
    final RobotsActivity activity;

    DeleteClickListener(RobotsActivity_ViewBinding binding, RobotsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
