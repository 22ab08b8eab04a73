/*
 * Starts deleting a topic once the user confirms the delete dialog, passing the fragment's group
 * id and the chosen topic to the fragment's presenter.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.content.DialogInterface;

import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final GroupTopicFragment fragment;
    final GroupTopicData data;

    DeleteConfirmListener(GroupTopicFragment fragment, GroupTopicData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored because onDelete attaches this listener only to the positive
        // button.
        fragment.getPresenter().deleteTopic(fragment.group.gid, data);
    }
}
