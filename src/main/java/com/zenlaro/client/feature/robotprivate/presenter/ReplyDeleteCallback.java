/*
 * Completes a reply deletion for a RobotPrivate4Presenter, whose code is not in this package. On
 * success it removes the same RobotPrivate4Bean from the view; on failure it shows the
 * delete-failed toast.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4Bean;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 删除回复
 */
class ReplyDeleteCallback implements OnDataLoadListener {

    final RobotPrivate4Presenter presenter;
    /**
     * The item is kept from request time, so the view removes exactly the row that was sent, even
     * if the list changed meanwhile.
     */
    final RobotPrivate4Bean item;

    ReplyDeleteCallback(RobotPrivate4Presenter presenter, RobotPrivate4Bean item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().deleteItem(item);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // On failure the item stays in the view, because deleteItem is only called on success.
        UiUtils.showErrorToast(R.string.reply_delete_failed, msg);
    }
}
