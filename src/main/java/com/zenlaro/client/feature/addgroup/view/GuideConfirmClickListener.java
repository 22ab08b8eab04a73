/*
 * The success-guide binding attaches this debounced click listener to the confirm view. It hands
 * the view to the activity's onClick, which also serves the back and share views.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideConfirmClickListener extends DebouncingOnClickListener {
    final AddGroupSuccessGuideActivity_ViewBinding binding;
    final AddGroupSuccessGuideActivity activity;

    GuideConfirmClickListener(AddGroupSuccessGuideActivity_ViewBinding binding, AddGroupSuccessGuideActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
