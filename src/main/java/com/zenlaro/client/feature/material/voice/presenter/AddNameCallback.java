/*
 * Handles the rename sent from the add-name dialog. On success it calls
 * MaterialActions.restoreMaterial for the same material id and chains AddVoiceCallback; on failure
 * it shows a rename-failed toast.
 */
package com.zenlaro.client.feature.material.voice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class AddNameCallback implements OnDataLoadListener {
  final AddNameClickListener clickListener;

  AddNameCallback(AddNameClickListener vc) {
    clickListener = vc;
  }

  @Override
  public void onSuccess(Object data) {
    MaterialActions.restoreMaterial(clickListener.material.getMid(), new AddVoiceCallback(this));
  }

  @Override
  public void onFailure(boolean b, int status, String msg) {
    UiUtils.showToast(R.string.material_voice_rename_failed);
  }
}
