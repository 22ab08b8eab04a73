/*
 * Handles the reply to a create or update request sent by CheckInPresenter.saveCheckIn. It writes
 * the outcome back into the same CheckInItem it was built with. Success marks the item as stored
 * and hands it to the view's saveItem, and failure shows the server's reason in a toast.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.checkin.item.CheckInItem;
import com.zenlaro.client.model.bean.reply.checkin.CheckInReplyAdd;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * Result of creating or updating a check-in; a new one takes the cid the server gave it.
 */
class CheckInSaveCallback implements OnDataLoadListener {

    final CheckInPresenter presenter;
    final CheckInItem item;

    CheckInSaveCallback(CheckInPresenter presenter, CheckInItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) return;
        if (data instanceof CheckInReplyAdd) {
            item.original.cid = ((CheckInReplyAdd) data).cid;
        }
        // Cleared on every success, whether or not a cid came back. An update reply that is not a
        // CheckInReplyAdd still marks the item stored.
        item.isNew = false;
        presenter.getView().saveItem(item);
    }

    @Override
    public void onFailure(boolean offline, int errorCode, String reason) {
        if (!presenter.isViewAttached()) return;
        UiUtils.showErrorToast(R.string.reply_save_failed, reason);
    }
}
