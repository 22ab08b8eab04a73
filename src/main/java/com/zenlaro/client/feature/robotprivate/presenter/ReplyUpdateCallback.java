/*
 * Completes an edit of a reply that already has a server id, sent by
 * RobotPrivate2Presenter.saveReply. Success clears selection and tells the view through
 * onReplySaved; failure restores an unsaved status switch.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate2Bean;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 更新回复
 */
class ReplyUpdateCallback implements OnDataLoadListener {

    final RobotPrivate2Presenter presenter;
    final RobotPrivate2Bean bean;

    ReplyUpdateCallback(RobotPrivate2Presenter presenter, RobotPrivate2Bean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // The aid is left as is, since an update keeps the reply's existing id.
        bean.selected = false;
        presenter.getView().onReplySaved(bean);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        int resId = R.string.reply_save_failed;
        // The status rollback matches ReplyAddCallback. For example, data.status 1 and
        // backup.status 0 shows reply_switch_off_failed and sets backup.status back to 1.
        if (bean.data.status != bean.backup.status) {
            resId = bean.backup.status == 1 ? R.string.reply_switch_on_failed : R.string.reply_switch_off_failed;
            bean.backup.status = bean.data.status;
        }
        UiUtils.showErrorToast(resId, msg);
    }
}
