package com.zenlaro.client.feature.material.miniprogram.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

//添加
class AddMaterialCallback implements OnDataLoadListener {

    final MaterialMiniProgramPresenter presenter;

    AddMaterialCallback(MaterialMiniProgramPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The result is ignored unless the presenter's isViewAttached() check passes, so the view is only touched
     * when that check allows it.
     */
    @Override
    public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) return;
        // Reloads the list with loadData(true) so the new entry shows up.
        presenter.getView().loadData(true);
    }

    /**
     * Failures show a toast built from the add-failed string and the message returned by the
     * server.
     */
    @Override
    public void onError(boolean isCancel, int ret, String msg) {
        if (!presenter.isViewAttached()) return;
        UiUtils.showErrorToast(R.string.material_program_add_failed, msg);
    }
}
