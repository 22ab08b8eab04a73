package com.zenlaro.client.feature.material.appattach.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * Result handler for disableMaterial. It does nothing once presenter.isViewAttached() is false, so neither
 * branch touches the view then.
 */
class DisableCallback implements OnDataLoadListener {

    final MaterialAppAttachPresenter presenter;

    DisableCallback(MaterialAppAttachPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().loadData(true);
    }

    @Override
    public void onFailure(boolean cancel, int code, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        UiUtils.showErrorToast(R.string.material_app_attach_add_failed, msg);
    }
}
