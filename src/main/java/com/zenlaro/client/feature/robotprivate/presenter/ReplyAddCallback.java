/*
 * Completes the first save of a new reply from RobotPrivate2Presenter.saveReply. It records the
 * server-assigned id on the bean so that later saves of the same item go down the update path
 * instead of adding again.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate2Bean;
import com.zenlaro.client.model.bean.reply.ReplyAdd;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 添加回复
 */
class ReplyAddCallback implements OnDataLoadListener {

    final RobotPrivate2Presenter presenter;
    final RobotPrivate2Bean bean;

    ReplyAddCallback(RobotPrivate2Presenter presenter, RobotPrivate2Bean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        ReplyAdd add = (ReplyAdd) response;
        bean.selected = false;
        // Only the first id is read, since saveReply sends a one-element list. With aid now
        // non-empty, the TextUtils.isEmpty check in saveReply routes the next save to
        // updateRobotPrivate2.
        bean.backup.aid = add.ids[0];
        presenter.getView().onReplySaved(bean);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        int resId = R.string.reply_save_failed;
        // data holds the last confirmed status and backup holds the edited one, so a difference
        // means this save included a switch. For example, data.status 0 and backup.status 1 gives
        // reply_switch_on_failed, and backup.status is reset to 0 so the toggle shows its old
        // position.
        if (bean.data.status != bean.backup.status) {
            resId = bean.backup.status == 1 ? R.string.reply_switch_on_failed : R.string.reply_switch_off_failed;
            bean.backup.status = bean.data.status;
        }
        UiUtils.showErrorToast(resId, msg);
    }
}
