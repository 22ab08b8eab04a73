/*
 * Handles an update issued by save for a rule that already has an aid. Success clears the modified
 * flag and syncs only this draft to the view, unlike EnableCallback, which reloads the whole list.
 * Failure shows an error toast.
 */
package com.zenlaro.client.feature.main.content.reply.auto.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.auto.draft.AutoReplyDraft;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class UpdateCallback implements OnDataLoadListener {
    final AutoReplyPresenter presenter;
    final AutoReplyDraft draft;

    UpdateCallback(AutoReplyPresenter presenter, AutoReplyDraft draft) {
        this.presenter = presenter;
        this.draft = draft;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }

        draft.modified = false;
        presenter.getView().syncDraft(draft);
    }

    @Override
    public void onFailure(boolean isNetworkError, int code, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }

        int resId = R.string.reply_save_failed;

        // A status mismatch means the toggle failed: original 1 gives switch-on-failed, and
        // original is then set back to data's status.
        if (draft.data.status != draft.original.status) {
            resId = (draft.original.status == 1 ? R.string.reply_switch_on_failed : R.string.reply_switch_off_failed);
            draft.original.status = draft.data.status;
        }

        UiUtils.showErrorToast(resId, msg);
    }
}
