package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.content.DialogInterface;

/**
 * Confirms syncing the rules of this type to the other groups (by grouping when grouping is set).
 */
class SyncRuleListener implements DialogInterface.OnClickListener {
    final AutoReplyListFragment fragment;
    final boolean grouping;

    SyncRuleListener(AutoReplyListFragment fragment, boolean grouping) {
        this.fragment = fragment;
        this.grouping = grouping;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // groupId is read when the user confirms. grouping was fixed when the dialog was built,
        // matching the message it shows.
        fragment.getPresenter().syncAutoReply(fragment.groupId, grouping);
    }
}
