/*
 * Confirm-button handler for the sync dialog of RobotPrivate1ReplyFragment that starts a reply
 * sync through the fragment's presenter.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.robotprivate.presenter.ReplyPresenter;

class RobotPrivate1SyncDialogClick implements DialogInterface.OnClickListener {
    final RobotPrivate1ReplyFragment fragment;

    RobotPrivate1SyncDialogClick(RobotPrivate1ReplyFragment robotPrivate1ReplyFragment) {
        this.fragment = robotPrivate1ReplyFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // robotId is read when the button is pressed, not when the dialog is built, so the value
        // the fragment holds at that moment is used.
        this.fragment.getPresenter().syncReplies(this.fragment.robotId);
    }
}
