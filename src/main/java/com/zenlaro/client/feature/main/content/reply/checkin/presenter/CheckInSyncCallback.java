/*
 * Reports the result of the sync request sent by CheckInPresenter.syncCheckIn. Neither path
 * changes list data, and both stay silent once the view has detached, so a late reply shows no
 * toast.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * Reports the sync result as a toast.
 */
class CheckInSyncCallback implements OnDataLoadListener {

    final CheckInPresenter presenter;

    CheckInSyncCallback(CheckInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) return;
        UiUtils.showToast(R.string.reply_sync_success);
    }

    @Override
    public void onFailure(boolean offline, int errorCode, String reason) {
        if (!presenter.isViewAttached()) return;
        UiUtils.showErrorToast(R.string.reply_sync_failed, reason);
    }
}
