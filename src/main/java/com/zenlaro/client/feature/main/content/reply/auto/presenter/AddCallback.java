/*
 * Handles the server reply to creating a new rule. On success it stores the first returned id as
 * the rule's aid, which turns the next save of the same draft into an update, and passes the draft
 * to the view. On failure it shows an error toast.
 */
package com.zenlaro.client.feature.main.content.reply.auto.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.auto.draft.AutoReplyDraft;
import com.zenlaro.client.model.bean.reply.ReplyAdd;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class AddCallback implements OnDataLoadListener {
    final AutoReplyPresenter presenter;
    final AutoReplyDraft draft;

    AddCallback(AutoReplyPresenter presenter, AutoReplyDraft draft) {
        this.presenter = presenter;
        this.draft = draft;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }

        ReplyAdd replyAdd = (ReplyAdd) response;
        draft.modified = false;
        draft.original.aid = replyAdd.ids[0];
        presenter.getView().syncDraft(draft);
    }

    @Override
    public void onFailure(boolean isNetworkError, int code, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }

        int resId = R.string.reply_save_failed;

        // When the two statuses differ, the toast names the switch; for example, original 1 with
        // data 0 picks switch-on-failed, and original then falls back to 0.
        if (draft.data.status != draft.original.status) {
            resId = (draft.original.status == 1 ? R.string.reply_switch_on_failed : R.string.reply_switch_off_failed);
            draft.original.status = draft.data.status;
        }

        UiUtils.showErrorToast(resId, msg);
    }
}
