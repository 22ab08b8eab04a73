/*
 * Handles the result of adding one reply through RobotPrivate4Presenter. On success it records the
 * new id and reports the save to the view. On failure it shows an error toast. Both paths do
 * nothing once the view has detached.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4Bean;
import com.zenlaro.client.model.bean.reply.ReplyAdd;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class ReplyAddCallback2 implements OnDataLoadListener {

  final RobotPrivate4Presenter presenter;
  final RobotPrivate4Bean item;

  ReplyAddCallback2(RobotPrivate4Presenter presenter, RobotPrivate4Bean item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override
  public void onSuccess(Object data) {
    if (!presenter.isViewAttached()) {
      return;
    }
    ReplyAdd replyAdd = (ReplyAdd) data;
    item.selected = false;
    // The first returned id becomes backup.pid, so a later saveReply for this item takes the
    // update path instead of adding it again.
    item.backup.pid = replyAdd.ids[0];
    presenter.getView().onReplySaved(item);
  }

  @Override
  public void onFailure(boolean error, int errorResId, String errorMsg) {
    if (!presenter.isViewAttached()) {
      return;
    }
    int resId = R.string.reply_save_failed;
    // A status difference between data and backup means the save carried a switch change. The
    // message follows the attempted status in backup, and backup.status is then set back to
    // data.status.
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
