/*
 * Handles the result of a rename request started from the dialog listener, and reaches the
 * presenter through that listener's presenter field.
 */
package com.zenlaro.client.feature.material.image.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class RenameCallback implements OnDataLoadListener {
    final RenameDialogListener renameDialog;

    RenameCallback(RenameDialogListener renameDialog) {
        this.renameDialog = renameDialog;
    }

    @Override
    public void onSuccess(Object data) {
        //重命名成功
        if (renameDialog.presenter.getView() != null) {
            renameDialog.presenter.getView().loadData(false);
        }
        UiUtils.showToast(R.string.material_image_rename_success);
    }

    @Override
    public void onFailure(boolean isCancel, int errCode, String errMsg) {
        //重命名失败
        UiUtils.showToast(R.string.material_image_rename_failed);
    }
}
