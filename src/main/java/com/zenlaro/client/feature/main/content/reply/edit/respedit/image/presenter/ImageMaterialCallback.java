/*
 * Handles the result of the image material list request started by
 * ImageSelectPresenter.loadImageMaterials. On success it drops the result if the view has
 * detached, shows a toast when there are no images, and otherwise opens a dialog with a
 * three-column grid backed by RespEditImageSelectAdapter. Confirming hands off to
 * ImageSelectConfirmListener, which reads the adapter's selected position and sends that
 * MaterialData to the view. The context must be able to host a dialog, such as an Activity.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.presenter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter.RespEditImageSelectAdapter;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class ImageMaterialCallback implements OnDataLoadListener
{

    final ImageSelectPresenter presenter;

    final Context context;

    ImageMaterialCallback(final ImageSelectPresenter presenter, final Context context)
    {
        this . presenter= presenter;

        this . context= context;

    }

    @Override

    public void onSuccess(final Object result)
    {
        // This guard keeps a late network reply from touching a destroyed view or building a
        // dialog on it.
        if(!presenter . isViewAttached())
        {
            return;
        }

        // The request returns a Material here, and the cast throws if it returns anything else.
        final Material material= (Material) result;

        if(ResUtils.isEmpty(material . getData()))
        {
            UiUtils.showToast(R.string.reply_resp_edit_material_image_empty);

            return;
        }

        // Let the user pick one of the loaded images in a grid dialog
        final View view= LayoutInflater.from(context).inflate(R.layout.resp_edit_select_content_view, null);

        final RecyclerView recycler= (RecyclerView) view.findViewById(R.id.recycler_view);
        // Three columns, so for example seven images fill two full rows plus one.
        recycler . setLayoutManager(new GridLayoutManager(context, 3));
        final RespEditImageSelectAdapter imageSelectAdapter= new RespEditImageSelectAdapter(context);
        imageSelectAdapter . setModel(material . getData());
        recycler . setAdapter(imageSelectAdapter);

        // The negative button has no listener, so it only dismisses. A pick takes effect only
        // through the positive button.
        new AlertDialog.Builder(context)
                .setTitle(R.string.select_image)
                .setView(view)
                .setPositiveButton(R.string.ok, new ImageSelectConfirmListener(this, material, imageSelectAdapter))
                .setNegativeButton(R.string.cancel, null)
                .show();

    }

    @Override

    public void onFailure(final boolean flag, final int code, final String message)
    {

    }
}
