package com.zenlaro.client.feature.main.content.reply.auto.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.feature.main.content.reply.auto.draft.AutoReplyDraft;
import com.zenlaro.client.model.bean.msync.MultiSyncGroupResponse;
import com.zenlaro.client.model.bean.reply.auto.Auto;

/**
 * The list of auto reply rules of one type, as AutoReplyPresenter drives it.
 */
public interface AutoReplyListView extends MvpLceView<Auto> {

    /** a row asks to save its rule */
    void addRule(AutoReplyDraft draft);

    /** a row asks to save its rule and reload the list */
    void updateRule(AutoReplyDraft draft);

    /** a row asks to delete its rule */
    void removeRule(AutoReplyDraft draft);

    /**
     * Redraws every row from the current model without loading anything.
     */
    void refreshAdapter();

    /** the sync buttons: true syncs to the groups of a grouping */
    void toggleSync(boolean grouping);

    /** the rule was saved */
    void syncDraft(AutoReplyDraft draft);

    /** the rule was deleted */
    void deleteDraft(AutoReplyDraft draft);

    /**
     * Loads the rule list again from the server.
     */
    void reload();

    /**
     * Opens the screen for picking sync targets, seeded with the ids in response.
     */
    void openMultiSyncSelect(MultiSyncGroupResponse response);
}
