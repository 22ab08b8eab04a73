/*
 * OK-button handler for the image picker dialog. It joins the loaded Material with the adapter's
 * current selection and delivers the chosen item to the presenter's view.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.presenter;

import android.content.DialogInterface;

import com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter.RespEditImageSelectAdapter;
import com.zenlaro.client.model.bean.material.Material;

class ImageSelectConfirmListener implements DialogInterface.OnClickListener {

    final ImageMaterialCallback callback;

    final Material material;

    final RespEditImageSelectAdapter adapter;

    ImageSelectConfirmListener(final ImageMaterialCallback callback, final Material material,
            final RespEditImageSelectAdapter adapter) {
        this.callback= callback;

        this.material= material;

        this.adapter= adapter;

    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The selected position defaults to 0, so an untouched dialog delivers the first image.
        // This path does not check isViewAttached before calling getView.
        callback.presenter.getView().showMaterial(material . getData().get(adapter . getSelectedPosition()));

    }
}
