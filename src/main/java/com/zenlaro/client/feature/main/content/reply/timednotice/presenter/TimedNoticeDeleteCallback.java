/*
 * Reports the result of deleting one timed-notice row. If the presenter's view is still attached,
 * it either removes that row from the list or shows a delete-failed toast with the server's
 * reason.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class TimedNoticeDeleteCallback implements OnDataLoadListener {

    final TimedNoticePresenter presenter;
    final TimedNoticeItem state;

    TimedNoticeDeleteCallback(TimedNoticePresenter presenter, TimedNoticeItem state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override public void onSuccess(Object data) {
        // Results can arrive after the screen has detached, so this check keeps the callback from
        // touching a view that is gone.
        if (!presenter.isViewAttached()) return;
        presenter.getView().removeEntry(state);
    }

    @Override public void onFailure(boolean offline, int errorCode, String reason) {
        if (!presenter.isViewAttached()) return;
        UiUtils.showErrorToast(R.string.reply_delete_failed, reason);
    }

}
