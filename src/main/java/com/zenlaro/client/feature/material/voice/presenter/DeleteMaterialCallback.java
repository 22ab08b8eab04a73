/*
 * Result of the confirmed delete from deleteFromGroup. On success the attached view reloads with
 * loadData(true); on failure a delete-failed toast shows the message. Nothing happens once the
 * view has detached, as the request may finish late.
 */
package com.zenlaro.client.feature.material.voice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class DeleteMaterialCallback implements OnDataLoadListener {
  final MaterialVoiceController controller;

  DeleteMaterialCallback(MaterialVoiceController vc) {
    controller = vc;
  }

  @Override
  public void onSuccess(Object data) {
    if (!controller.isViewAttached()) {
      return;
    }
    controller.getView().loadData(true);
  }

  @Override
  public void onFailure(boolean b, int status, String msg) {
    if (!controller.isViewAttached()) {
      return;
    }
    UiUtils.showErrorToast(R.string.material_voice_delete_failed, msg);
  }
}
