/*
 * Handles the upload result for a new image. On success the result is cast to MaterialData and
 * added to the attached view; on failure the server message goes to the view's add-error display.
 */
package com.zenlaro.client.feature.material.image.presenter;

import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class ImageSaveCallback implements OnDataLoadListener {

    final ImagePresenter presenter;

    ImageSaveCallback(ImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) return;

        // The success payload must be a MaterialData, otherwise this cast throws
        // ClassCastException.
        MaterialData newData = (MaterialData) data;
        //添加成功
        presenter.getView().addImage(newData);
    }

    @Override
    public void onFailure(boolean isCancel, int errCode, String errMsg) {
        if (!presenter.isViewAttached()) return;

        presenter.getView().showAddError(errMsg);
    }
}
