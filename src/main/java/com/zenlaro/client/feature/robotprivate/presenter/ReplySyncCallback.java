/*
 * Reports the outcome of ReplyPresenter.syncReplies as a toast only: a success message, or the
 * sync-failed message with the server text.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 同步回复
 */
class ReplySyncCallback implements OnDataLoadListener {

    final ReplyPresenter presenter;

    ReplySyncCallback(ReplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // Nothing in the view is refreshed on success; the list keeps what it had.
        UiUtils.showToast(R.string.reply_sync_success);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        UiUtils.showErrorToast(R.string.reply_sync_failed, msg);
    }
}
