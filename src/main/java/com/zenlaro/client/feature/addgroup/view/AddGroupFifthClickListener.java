/*
 * Passes a click on a view of the add-group screen on to the activity's shared onClick handler.
 * The ButterKnife debouncing base class first drops rapid repeat clicks.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGroupFifthClickListener extends DebouncingOnClickListener {
    final AddGroupActivity_ViewBinding binding;
    final AddGroupActivity activity;

    AddGroupFifthClickListener(AddGroupActivity_ViewBinding binding, AddGroupActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls this only for clicks it lets through, and passes the clicked view
        // unchanged.
        activity.onClick(view);
    }
}
