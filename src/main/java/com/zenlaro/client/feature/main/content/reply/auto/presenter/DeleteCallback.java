/*
 * Reports the result of deleting one rule. On success the view drops the draft; on failure an
 * error toast shows the server message. Both paths do nothing once the view has detached.
 */
package com.zenlaro.client.feature.main.content.reply.auto.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.auto.draft.AutoReplyDraft;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class DeleteCallback implements OnDataLoadListener {
    final AutoReplyPresenter presenter;
    final AutoReplyDraft draft;

    DeleteCallback(AutoReplyPresenter presenter, AutoReplyDraft draft) {
        this.presenter = presenter;
        this.draft = draft;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }

        // The same draft object that was passed to delete tells the view which row to remove.
        presenter.getView().deleteDraft(draft);
    }

    @Override
    public void onFailure(boolean isNetworkError, int code, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }

        UiUtils.showErrorToast(R.string.reply_delete_failed, msg);
    }
}
