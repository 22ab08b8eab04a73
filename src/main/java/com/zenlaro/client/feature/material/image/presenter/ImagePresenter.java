/*
 * Presenter for the image material screen. Lists load through fetchData with the same
 * attachment-list request the multi-article screen uses. Upload, delete and rename each start a
 * request with a callback that updates the view when it returns. Renaming first shows a dialog,
 * and the new name is sent only from its OK button.
 */
package com.zenlaro.client.feature.material.image.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.feature.material.image.view.MaterialImageView;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

public class ImagePresenter extends BaseDataPresenter<Material, MaterialImageView> {
    @Override
    protected void fetchData(boolean pullToRefresh, Map<String, Object> params, OnDataLoadListener callback) {
        MaterialActions.fetchAttachList(params, callback);
    }

    /**
     * 上传并添加图片
     */
    public void saveImage(String file, Bitmap bitmap) {
        // Both the file path and the bitmap are sent. ImageSaveCallback casts the success result
        // to MaterialData and adds it to the view.
        MaterialActions.uploadMaterial(file, bitmap, new ImageSaveCallback(this));
    }

    /**
     * 删除图片
     */
    public void deleteImage(Context context, final MaterialData data) {
        // The data goes to the callback so the view can remove that same item once the delete
        // succeeds.
        MaterialActions.confirmDeleteMaterial(context, data.getMid(), new ImageDeleteCallback(this, data));
    }

    /**
     * 修改图片名称
     */
    public void showRenameDialog(Context context, MaterialData data) {
        LayoutInflater factory = LayoutInflater.from(context);
        // Inflated without a parent because it becomes the dialog's content view.
        View renameView = factory.inflate(R.layout.modify_material_name, null);
        EditText editText = (EditText) renameView.findViewById(R.id.edit_name);
        editText.setText(data.getMate().getName());
        // The field starts with the current name, and the cursor is placed after its last
        // character.
        editText.setSelection(editText.length());//设置光标最后
        editText.setHint(R.string.material_name_default);//水印

        // With setCancelable(false), back and outside taps do not close the dialog, so it ends
        // through OK or Cancel. Cancel has no listener and only dismisses.
        new AlertDialog.Builder(context).setView(renameView).setTitle(ResUtils.getString(R.string.material_image_name_title))
                .setPositiveButton(R.string.ok, new RenameDialogListener(this, editText, renameView, data))  //确定
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .show();
    }
}
