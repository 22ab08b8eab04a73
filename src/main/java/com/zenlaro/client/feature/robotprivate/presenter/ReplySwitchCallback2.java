/*
 * Handles the result of updating an existing reply through RobotPrivate4Presenter. On success it
 * clears the selection and tells the view. On failure it shows an error toast. Nothing happens
 * once the view has detached.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4Bean;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class ReplySwitchCallback2 implements OnDataLoadListener {

  final RobotPrivate4Presenter presenter;
  final RobotPrivate4Bean item;

  ReplySwitchCallback2(RobotPrivate4Presenter presenter, RobotPrivate4Bean item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override
  public void onSuccess(Object data) {
    if (!presenter.isViewAttached()) {
      return;
    }
    // The reply already has a pid, so nothing from the response is kept.
    item.selected = false;
    presenter.getView().onReplySaved(item);
  }

  @Override
  public void onFailure(boolean error, int errorResId, String errorMsg) {
    if (!presenter.isViewAttached()) {
      return;
    }
    int resId = R.string.reply_save_failed;
    // A status difference marks a switch toggle. The message is picked from backup.status, and
    // backup.status is then restored from data.status.
    if (item.data.status != item.backup.status) {
      resId = item.backup.status == 1 ?
          R.string.reply_switch_on_failed
          :
          R.string.reply_switch_off_failed;
      item.backup.status = item.data.status;
    }
    UiUtils.showErrorToast(resId, errorMsg);
  }
}
