/*
 * Receives the outcome of the plain delete request sent after OK in the confirm dialog. Success
 * reloads the list, and failure shows the delete-failed toast with the server message.
 */
package com.zenlaro.client.feature.material.appattach.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * Result handler for the plain delete. It does nothing once presenter.isViewAttached() is false.
 */
class DeleteCallback implements OnDataLoadListener {
    final MaterialAppAttachPresenter presenter;

    DeleteCallback(MaterialAppAttachPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // pullToRefresh is true, so the list is fetched again after the delete.
        presenter.getView().loadData(true);
    }

    @Override
    public void onFailure(boolean cancel, int code, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // The cancel flag and code are ignored; only msg is shown.
        UiUtils.showErrorToast(R.string.material_app_attach_delete_failed, msg);
    }
}
