/*
 * Dialog button callback that deletes one reply: it asks the fragment's presenter to delete the
 * reply it was built with, under the fragment's current robotId.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate2Bean;
import com.zenlaro.client.feature.robotprivate.presenter.RobotPrivate2Presenter;

class ReplyDeleteDialogListener implements DialogInterface.OnClickListener {
    final RobotPrivate2ReplyFragment fragment;
    final RobotPrivate2Bean reply;

    ReplyDeleteDialogListener(RobotPrivate2ReplyFragment replyFragment, RobotPrivate2Bean reply) {
        this.fragment = replyFragment;
        this.reply = reply;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is not checked, so any button this listener is attached to triggers
        // the delete.
        fragment.getPresenter().deleteReply(fragment.robotId, reply);
    }
}
