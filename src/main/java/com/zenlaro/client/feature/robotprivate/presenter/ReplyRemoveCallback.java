/*
 * Completes a reply deletion sent by RobotPrivate2Presenter.deleteReply. Success removes the bean
 * from the view; failure leaves it in place and shows the delete-failed toast.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate2Bean;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 删除回复
 */
class ReplyRemoveCallback implements OnDataLoadListener {

    final RobotPrivate2Presenter presenter;
    final RobotPrivate2Bean bean;

    ReplyRemoveCallback(RobotPrivate2Presenter presenter, RobotPrivate2Bean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // The bean instance that was passed to deleteReply is handed back, so the view can find
        // the row by identity.
        presenter.getView().deleteItem(bean);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        UiUtils.showErrorToast(R.string.reply_delete_failed, msg);
    }
}
