/*
 * Hands a debounced click to RobotPrivate0ReplyFragment.onClick, the same handler that the other
 * reply-button listener in this package calls.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate0ReplySecondButtonClick extends DebouncingOnClickListener {
    final RobotPrivate0ReplyFragment fragment;
    final RobotPrivate0ReplyFragment_ViewBinding binding;

    RobotPrivate0ReplySecondButtonClick(RobotPrivate0ReplyFragment_ViewBinding robotPrivate0ReplyFragment_ViewBinding, RobotPrivate0ReplyFragment robotPrivate0ReplyFragment) {
        this.binding = robotPrivate0ReplyFragment_ViewBinding;
        this.fragment = robotPrivate0ReplyFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Both listeners end in the same fragment method, so onClick has to branch on the view it
        // receives to tell the two buttons apart.
        this.fragment.onClick(view);
    }
}
