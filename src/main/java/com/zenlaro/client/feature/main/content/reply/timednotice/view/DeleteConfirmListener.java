/*
 * Positive-button handler for the delete confirmation dialog. On click it asks the fragment's
 * presenter to delete the entry captured at construction, using the fragment's groupId as read at
 * click time rather than when the dialog was built.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.feature.main.content.reply.timednotice.presenter.TimedNoticePresenter;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final TimedNoticeReplyFragment fragment;
    final TimedNoticeItem entry;

    DeleteConfirmListener(TimedNoticeReplyFragment fragment, TimedNoticeItem entry) {
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((TimedNoticePresenter) fragment.getPresenter()).deleteNotice(fragment.groupId, entry);
    }
}
