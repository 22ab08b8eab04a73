/*
 * OK button of the confirm dialog for deleting a saved auto reply rule; it hands the draft to the
 * presenter.
 */
package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.main.content.reply.auto.draft.AutoReplyDraft;

/**
 * Confirms deleting a saved rule.
 */
class DeleteRuleListener implements DialogInterface.OnClickListener {
    final AutoReplyListFragment fragment;
    final AutoReplyDraft draft;

    DeleteRuleListener(AutoReplyListFragment fragment, AutoReplyDraft draft) {
        this.fragment = fragment;
        this.draft = draft;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // groupId is read when OK is pressed; the row itself is not touched here.
        fragment.getPresenter().delete(fragment.groupId, draft);
    }
}
