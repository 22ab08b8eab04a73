/*
 * Handles the status save used by type 60. On success it clears the draft's modified flag and
 * then, depending on the reload flag set by the presenter, either reloads the whole list or syncs
 * only this draft. On failure it shows an error toast.
 */
package com.zenlaro.client.feature.main.content.reply.auto.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.auto.draft.AutoReplyDraft;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class SaveCallback implements OnDataLoadListener {
    final AutoReplyPresenter presenter;
    final AutoReplyDraft draft;
    /**
     * This is true when the call comes from update and false when it comes from save.
     */
    final boolean reload;

    SaveCallback(AutoReplyPresenter presenter, AutoReplyDraft draft, boolean reload) {
        this.presenter = presenter;
        this.draft = draft;
        this.reload = reload;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }

        draft.modified = false;

        if (reload) {
            presenter.getView().reload();
        } else {
            presenter.getView().syncDraft(draft);
        }
    }

    @Override
    public void onFailure(boolean isNetworkError, int code, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }

        int resId = R.string.reply_save_failed;

        // Differing statuses mean a switch failed: original 0 with data 1 gives switch-off-failed,
        // and original is reset to 1.
        if (draft.data.status != draft.original.status) {
            resId = (draft.original.status == 1 ? R.string.reply_switch_on_failed : R.string.reply_switch_off_failed);
            draft.original.status = draft.data.status;
        }

        UiUtils.showErrorToast(resId, msg);
    }
}
