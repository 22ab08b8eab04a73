/*
 * Receives the group list for multi-sync and opens the selection screen on the view with it; a
 * failure shows the raw server message as a toast.
 */
package com.zenlaro.client.feature.main.content.reply.auto.presenter;

import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.msync.MultiSyncGroupResponse;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class SyncGroupCallback implements OnDataLoadListener {
    final AutoReplyPresenter presenter;

    SyncGroupCallback(AutoReplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast expects the response to be a MultiSyncGroupResponse.
        MultiSyncGroupResponse groups = (MultiSyncGroupResponse) response;
        presenter.getView().openMultiSyncSelect(groups);
    }

    @Override
    public void onFailure(boolean isNetworkError, int code, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }

        UiUtils.showToast(msg);
    }
}
