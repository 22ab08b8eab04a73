/*
 * Handles the server's answer to creating a timed notice. On success it records the new id and
 * leaves edit mode; on failure it rolls back a status toggle and picks the error message.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.model.bean.reply.ReplyAdd;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class TimedNoticeSaveCallback implements OnDataLoadListener {

    final TimedNoticePresenter presenter;
    final TimedNoticeItem state;

    TimedNoticeSaveCallback(TimedNoticePresenter presenter, TimedNoticeItem state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) return;
        ReplyAdd replyAdd = (ReplyAdd) data;
        state.newlyAdded = false;
        // The first returned id becomes the nid. For example, ids {"n1"} gives nid "n1", so later
        // saves of this row take the update path instead of create.
        state.originalNotice.nid = replyAdd.ids[0];
        presenter.getView().saveEntry(state);
    }

    @Override public void onFailure(boolean offline, int errorCode, String reason) {
        if (!presenter.isViewAttached()) return;
        int messageRes = R.string.reply_save_failed;
        // originalNotice is the edited copy and notice the last stored one. A status difference
        // means a switch failed, so the message names the direction tried (1 means on) and the
        // edited status is reverted.
        if (state.notice.status != state.originalNotice.status) {
            messageRes = state.originalNotice.status == 1 ? R.string.reply_switch_on_failed : R.string.reply_switch_off_failed;
            state.originalNotice.status = state.notice.status;
        }
        UiUtils.showErrorToast(messageRes, reason);
    }

}
