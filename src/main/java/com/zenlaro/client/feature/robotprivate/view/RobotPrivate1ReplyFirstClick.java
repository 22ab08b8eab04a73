/*
 * Forwards a debounced click to RobotPrivate1ReplyView.onClick, the one handler that each of the
 * five RobotPrivate1Reply click listeners in this package calls.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate1ReplyFirstClick extends DebouncingOnClickListener {
    final RobotPrivate1ReplyView replyView;
    final RobotPrivate1ReplyView_ViewBinding binding;

    RobotPrivate1ReplyFirstClick(RobotPrivate1ReplyView_ViewBinding robotPrivate1ReplyView_ViewBinding, RobotPrivate1ReplyView robotPrivate1ReplyView) {
        this.binding = robotPrivate1ReplyView_ViewBinding;
        this.replyView = robotPrivate1ReplyView;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // The clicked view is passed unchanged, because the shared onClick picks its action from
        // that view alone.
        this.replyView.onClick(view);
    }
}
