package com.zenlaro.client.feature.material.voice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * Result of a plain rename; the reload is skipped when the view is no longer
 * attached.
 */
class RenameCallback implements OnDataLoadListener {
  final RenameClickListener clickListener;

  RenameCallback(RenameClickListener vc) {
    clickListener = vc;
  }

  @Override
  public void onSuccess(Object data) {
    // A non-forced reload is enough since only a title changed.
    if (clickListener.controller.getView() != null) {
      clickListener.controller.getView().loadData(false);
    }
    UiUtils.showToast(R.string.material_voice_rename_success);
  }

  @Override
  public void onFailure(boolean b, int status, String msg) {
    UiUtils.showToast(R.string.material_voice_rename_failed);
  }
}
