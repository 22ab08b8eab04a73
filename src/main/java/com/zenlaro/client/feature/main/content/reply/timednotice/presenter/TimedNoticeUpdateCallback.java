/*
 * Handles the server's answer to updating an already stored timed notice. On success it leaves
 * edit mode and hands the row to the view to save; on failure it reverts a status toggle and picks
 * the error message.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class TimedNoticeUpdateCallback implements OnDataLoadListener {

    final TimedNoticePresenter presenter;
    final TimedNoticeItem state;

    TimedNoticeUpdateCallback(TimedNoticePresenter presenter, TimedNoticeItem state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) return;
        state.newlyAdded = false;
        presenter.getView().saveEntry(state);
    }

    @Override public void onFailure(boolean offline, int errorCode, String reason) {
        if (!presenter.isViewAttached()) return;
        int messageRes = R.string.reply_save_failed;
        // With originalNotice as the edited copy, a status other than the stored one means a
        // switch failed. For example, edited 1 against stored 0 shows the switch-on message and
        // sets the edited status back to 0.
        if (state.notice.status != state.originalNotice.status) {
            messageRes = state.originalNotice.status == 1 ? R.string.reply_switch_on_failed : R.string.reply_switch_off_failed;
            state.originalNotice.status = state.notice.status;
        }
        UiUtils.showErrorToast(messageRes, reason);
    }

}
