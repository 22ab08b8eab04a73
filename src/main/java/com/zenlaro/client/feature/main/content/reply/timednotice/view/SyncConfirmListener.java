/*
 * Positive-button handler for the sync confirmation dialog. It passes the fragment's current
 * groupId and the flag captured at construction to the presenter's setModuleEnabled.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.main.content.reply.timednotice.presenter.TimedNoticePresenter;

class SyncConfirmListener implements DialogInterface.OnClickListener {
    final TimedNoticeReplyFragment fragment;
    /**
     * Set by showSyncConfirm, where true also selects the grouping variant of the dialog message.
     */
    final boolean syncGrouping;

    SyncConfirmListener(TimedNoticeReplyFragment fragment, boolean syncGrouping) {
        this.fragment = fragment;
        this.syncGrouping = syncGrouping;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((TimedNoticePresenter) fragment.getPresenter()).setModuleEnabled(fragment.groupId, syncGrouping);
    }
}
