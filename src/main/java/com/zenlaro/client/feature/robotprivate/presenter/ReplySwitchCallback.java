/*
 * Completes the save sent by ReplyPresenter.saveReply. Success clears the item's selection and
 * hands it to the view with addReply. Failure picks an error message and rolls back an unsaved
 * on/off switch.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate1Bean;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 保存回复
 */
class ReplySwitchCallback implements OnDataLoadListener {

    final ReplyPresenter presenter;
    final RobotPrivate1Bean bean;

    ReplySwitchCallback(ReplyPresenter presenter, RobotPrivate1Bean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // Clearing selected before addReply means the view receives the item already out of
        // selection.
        bean.selected = false;
        presenter.getView().addReply(bean);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        int resId = R.string.reply_save_failed;
        // A status that differs between data and backup means this save flipped the switch. For
        // example, backup.status 1 against data.status 0 shows reply_switch_on_failed and restores
        // backup.status to 0. Other failed edits keep their backup values and show
        // reply_save_failed.
        if (bean.data.status != bean.backup.status) {
            resId = bean.backup.status == 1 ? R.string.reply_switch_on_failed : R.string.reply_switch_off_failed;
            bean.backup.status = bean.data.status;
        }
        UiUtils.showErrorToast(resId, msg);
    }
}
