/*
 * Receives the upload result from ImageSelectPresenter.uploadImage. On success it shows the
 * returned MaterialData. On failure it passes the message to the view's showError. Both paths do
 * nothing once the view has detached.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.presenter;

import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class ImageMaterialLoadCallback implements OnDataLoadListener
{

    final ImageSelectPresenter presenter;

    ImageMaterialLoadCallback(final ImageSelectPresenter presenter)
    {
        this . presenter= presenter;

    }

    @Override

    public void onSuccess(final Object material)
    {
        if(!presenter . isViewAttached())
        {
            return;
        }

        // The upload reply is expected as a single MaterialData. Any other type throws here.
        final MaterialData data= (MaterialData) material;

        presenter . getView() . showMaterial(data);

    }

    @Override

    public void onFailure(final boolean flag, final int code, final String message)
    {
        if(!presenter . isViewAttached())
        {
            return;
        }

        presenter . getView() . showError(message);

    }
}
