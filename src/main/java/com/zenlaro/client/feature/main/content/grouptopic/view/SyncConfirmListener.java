/*
 * Applies the reply-sync choice after the user confirms, sending the group id and the checked flag
 * captured when the dialog opened to the fragment's presenter.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.content.DialogInterface;

class SyncConfirmListener implements DialogInterface.OnClickListener {

    final GroupTopicFragment fragment;
    final boolean checked;

    SyncConfirmListener(GroupTopicFragment fragment, boolean checked) {
        this.fragment = fragment;
        this.checked = checked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getPresenter().setReplySync(fragment.group.gid, checked);
    }
}
