/*
 * The success-guide binding attaches this debounced click listener to the back view. It forwards
 * accepted taps to the activity's onClick, which also handles the confirm and share views.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideFirstClickListener extends DebouncingOnClickListener {
    final AddGroupSuccessGuideActivity_ViewBinding binding;
    final AddGroupSuccessGuideActivity activity;

    GuideFirstClickListener(AddGroupSuccessGuideActivity_ViewBinding binding, AddGroupSuccessGuideActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
