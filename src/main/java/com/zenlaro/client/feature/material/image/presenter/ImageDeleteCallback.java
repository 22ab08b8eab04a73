/*
 * Handles the result of deleting one image material. It keeps the deleted MaterialData so that on
 * success the attached view can remove exactly that item. On failure the server message goes to
 * the view's delete-error display.
 */
package com.zenlaro.client.feature.material.image.presenter;

import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class ImageDeleteCallback implements OnDataLoadListener {

    final ImagePresenter presenter;
    final MaterialData data;

    ImageDeleteCallback(ImagePresenter presenter, MaterialData data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void onSuccess(Object object) {
        if (!presenter.isViewAttached()) return;

        //删除成功
        presenter.getView().removeImage(data);
    }

    @Override
    public void onFailure(boolean isCancel, int errCode, String errMsg) {
        if (!presenter.isViewAttached()) return;

        //删除失败
        presenter.getView().showDeleteError(errMsg);
    }
}
