/*
 * Handles the result of update, which toggles or rewrites an existing rule. Success clears the
 * draft's modified flag and reloads the whole list. Failure shows an error toast that names the
 * switch direction when the status changed.
 */
package com.zenlaro.client.feature.main.content.reply.auto.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.auto.draft.AutoReplyDraft;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class EnableCallback implements OnDataLoadListener {
    final AutoReplyPresenter presenter;
    final AutoReplyDraft draft;

    EnableCallback(AutoReplyPresenter presenter, AutoReplyDraft draft) {
        this.presenter = presenter;
        this.draft = draft;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }

        draft.modified = false;
        presenter.getView().reload();
    }

    @Override
    public void onFailure(boolean isNetworkError, int code, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }

        int resId = R.string.reply_save_failed;

        // If the statuses differ, original 1 picks switch-on-failed and any other value picks
        // switch-off-failed, and original takes back data's status.
        if (draft.data.status != draft.original.status) {
            resId = (draft.original.status == 1 ? R.string.reply_switch_on_failed : R.string.reply_switch_off_failed);
            draft.original.status = draft.data.status;
        }

        UiUtils.showErrorToast(resId, msg);
    }
}
