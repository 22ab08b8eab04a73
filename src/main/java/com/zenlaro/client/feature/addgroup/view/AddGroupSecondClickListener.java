/*
 * Forwards debounced clicks on one add-group view to AddGroupActivity.onClick. Repeat taps
 * arriving too quickly are filtered out beforehand by the ButterKnife base class.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGroupSecondClickListener extends DebouncingOnClickListener {
    final AddGroupActivity_ViewBinding binding;
    final AddGroupActivity activity;

    AddGroupSecondClickListener(AddGroupActivity_ViewBinding binding, AddGroupActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only accepted clicks arrive here, and each is passed straight to the activity with the
        // view that was tapped.
        activity.onClick(view);
    }
}
