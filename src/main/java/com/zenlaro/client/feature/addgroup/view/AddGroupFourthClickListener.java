/*
 * Debounced listener for the add-group activity: each accepted click is forwarded, with its view,
 * to the activity's single onClick method.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGroupFourthClickListener extends DebouncingOnClickListener {
    final AddGroupActivity_ViewBinding binding;
    final AddGroupActivity activity;

    AddGroupFourthClickListener(AddGroupActivity_ViewBinding binding, AddGroupActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class decides whether the click counts; this method forwards it to the activity
        // with no checks of its own.
        activity.onClick(view);
    }
}
