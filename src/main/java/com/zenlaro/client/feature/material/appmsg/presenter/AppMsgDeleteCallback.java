/*
 * Reacts to the result of deleting a multi-article material. On success it asks the attached view
 * to reload as a pull-to-refresh; on failure it shows the delete-failed toast with the server
 * message.
 */
package com.zenlaro.client.feature.material.appmsg.presenter;

import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.R;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class AppMsgDeleteCallback implements OnDataLoadListener {

    final AppMsgPresenter presenter;

    AppMsgDeleteCallback(AppMsgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The result can arrive after the fragment has detached, so both branches return without
        // touching the view or showing anything in that case.
        if (!presenter.isViewAttached()) return;

        presenter.getView().loadData(true);
    }

    @Override
    public void onFailure(boolean isCancel, int errCode, String errMsg) {
        if (!presenter.isViewAttached()) return;

        //显示失败消息
        UiUtils.showErrorToast(R.string.material_app_msg_delete_failed, errMsg);
    }
}
