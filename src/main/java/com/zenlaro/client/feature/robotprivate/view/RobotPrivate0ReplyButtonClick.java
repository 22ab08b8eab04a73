/*
 * Passes a debounced click from a view bound for RobotPrivate0ReplyFragment on to the fragment's
 * onClick, so the fragment decides what the click does.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate0ReplyButtonClick extends DebouncingOnClickListener {
    final RobotPrivate0ReplyFragment fragment;
    final RobotPrivate0ReplyFragment_ViewBinding binding;

    RobotPrivate0ReplyButtonClick(RobotPrivate0ReplyFragment_ViewBinding robotPrivate0ReplyFragment_ViewBinding, RobotPrivate0ReplyFragment robotPrivate0ReplyFragment) {
        this.binding = robotPrivate0ReplyFragment_ViewBinding;
        this.fragment = robotPrivate0ReplyFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Called only for clicks that pass the base listener's debounce check; the view is passed
        // unchanged so the fragment can tell which button fired.
        this.fragment.onClick(view);
    }
}
