/*
 * Last step of the add-name chain, reporting the restoreMaterial result. Success reloads the list
 * with loadData(true), and failure shows an error toast with the server message. Neither happens
 * once the view has detached.
 */
package com.zenlaro.client.feature.material.voice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class AddVoiceCallback implements OnDataLoadListener {
  final AddNameCallback addCallback;

  AddVoiceCallback(AddNameCallback ac) {
    addCallback = ac;
  }

  @Override
  public void onSuccess(Object data) {
    if (!addCallback.clickListener.controller.isViewAttached()) {
      return;
    }
    addCallback.clickListener.controller.getView().loadData(true);
  }

  @Override
  public void onFailure(boolean b, int status, String msg) {
    if (!addCallback.clickListener.controller.isViewAttached()) {
      return;
    }
    UiUtils.showErrorToast(R.string.material_voice_attach_add_failed, msg);
  }
}
