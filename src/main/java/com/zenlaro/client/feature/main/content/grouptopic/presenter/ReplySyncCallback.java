/*
 * Used by GroupTopicPresenter.setReplySync. Neither method reads data, pullToRefresh or code; only
 * msg reaches the error toast.
 */
package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * Reports the reply sync result with a toast, only while isViewAttached() is true.
 */
class ReplySyncCallback implements OnDataLoadListener {

    /**
     * Used only for isViewAttached, not for any view method.
     */
    final GroupTopicPresenter presenter;

    ReplySyncCallback(GroupTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) {
            return;
        }
        UiUtils.showToast(R.string.reply_sync_success);
    }

    @Override
    public void onFailure(boolean pullToRefresh, int code, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        UiUtils.showErrorToast(R.string.reply_sync_failed, msg);
    }
}
