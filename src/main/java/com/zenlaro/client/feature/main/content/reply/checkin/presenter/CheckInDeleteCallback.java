/*
 * Reports the outcome of one check-in delete request to the presenter's view. Success removes the
 * same CheckInItem the callback was built with, and failure shows the server's reason in a toast.
 * Both paths do nothing once the view has detached.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.checkin.item.CheckInItem;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * Drops the row once the server has deleted it; on failure the row stays.
 */
class CheckInDeleteCallback implements OnDataLoadListener {

    final CheckInPresenter presenter;
    final CheckInItem item;

    CheckInDeleteCallback(CheckInPresenter presenter, CheckInItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onSuccess(Object data) {
        // A reply can arrive after the screen has gone, so a callback that finds no attached view
        // stops here and never touches the view.
        if (!presenter.isViewAttached()) return;
        presenter.getView().removeItem(item);
    }

    @Override
    public void onFailure(boolean offline, int errorCode, String reason) {
        if (!presenter.isViewAttached()) return;
        UiUtils.showErrorToast(R.string.reply_delete_failed, reason);
    }
}
