/*
 * Handles the result of enabling a temporary multi-article item. Success reloads the attached view
 * as a pull-to-refresh so both tables are rebuilt from fresh data, and failure shows the
 * add-failed toast with the server message.
 */
package com.zenlaro.client.feature.material.appmsg.presenter;

import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.R;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class AppMsgSaveCallback implements OnDataLoadListener {

    final AppMsgPresenter presenter;

    AppMsgSaveCallback(AppMsgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) return;

        presenter.getView().loadData(true);
    }

    @Override
    public void onFailure(boolean isCancel, int errCode, String errMsg) {
        // Nothing is shown once the view has detached.
        if (!presenter.isViewAttached()) return;

        //显示失败消息
        UiUtils.showErrorToast(R.string.material_app_msg_add_failed, errMsg);
    }
}
