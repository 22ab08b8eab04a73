/*
 * Presenter for picking or uploading an image material. It sends requests through MaterialActions,
 * and each callback reports back to the attached RespEditImageView.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.image.view.RespEditImageView;

import java.util.HashMap;
import java.util.Map;

public class ImageSelectPresenter extends MvpBasePresenter< RespEditImageView>
{

    public void loadImageMaterials(final Context context)
    {
        final Map< String, Object> map= new HashMap<>();
        // Limits the attachment list request to materials of type pic.
        map.put("mtype", "pic");
        MaterialActions.fetchAttachList(map, new ImageMaterialCallback(this, context));
    }

    public void uploadImage(final String path, final Bitmap bitmap)
    {
        // The path and bitmap go to the upload. ImageMaterialLoadCallback shows the result or the
        // error.
        MaterialActions.uploadMaterial(path, bitmap, new ImageMaterialLoadCallback(this));
    }
}
