/*
 * Starts the presenter's sync for the group once the user confirms, passing on whether grouping
 * was chosen.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.content.DialogInterface;

class SyncConfirmListener implements DialogInterface.OnClickListener {

    final CheckInReplyFragment fragment;
    final boolean grouping;

    SyncConfirmListener(CheckInReplyFragment fragment, boolean grouping) {
        this.fragment = fragment;
        this.grouping = grouping;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // groupId is read at click time, not when the dialog opened.
        fragment.getPresenter().syncCheckIn(fragment.groupId, grouping);
    }

}
