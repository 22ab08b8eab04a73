/*
 * Runs the presenter's delete for one check-in item once the user confirms the dialog that the
 * fragment shows for stored items.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.main.content.reply.checkin.item.CheckInItem;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final CheckInReplyFragment fragment;
    final CheckInItem item;

    DeleteConfirmListener(CheckInReplyFragment fragment, CheckInItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is not checked, so the delete relies on the fragment binding
        // this listener to the positive button only.
        fragment.getPresenter().deleteCheckIn(fragment.groupId, item);
    }

}
