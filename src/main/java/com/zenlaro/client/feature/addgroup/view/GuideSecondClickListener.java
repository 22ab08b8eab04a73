/*
 * The success-guide binding attaches this debounced click listener to the share view. It passes
 * accepted taps to the activity's onClick, the same handler used for the back and confirm views.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideSecondClickListener extends DebouncingOnClickListener {
    final AddGroupSuccessGuideActivity_ViewBinding binding;
    final AddGroupSuccessGuideActivity activity;

    GuideSecondClickListener(AddGroupSuccessGuideActivity_ViewBinding binding, AddGroupSuccessGuideActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
