/*
 * Reports the outcome of an auto-reply sync with a toast, either a success message or the failure
 * message with the server text. It stays silent once the view has detached.
 */
package com.zenlaro.client.feature.main.content.reply.auto.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class SyncCallback implements OnDataLoadListener {
    final AutoReplyPresenter presenter;

    SyncCallback(AutoReplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }

        UiUtils.showToast(R.string.reply_sync_success);
    }

    @Override
    public void onFailure(boolean isNetworkError, int code, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }

        UiUtils.showErrorToast(R.string.reply_sync_failed, msg);
    }
}
