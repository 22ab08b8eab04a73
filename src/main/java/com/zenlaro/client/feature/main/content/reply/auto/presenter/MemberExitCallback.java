/*
 * Adapts the member exit notification response for the generic list loader. On success it converts
 * the response into a one-rule Auto through toAuto; on failure it passes the error through
 * unchanged.
 */
package com.zenlaro.client.feature.main.content.reply.auto.presenter;

import com.zenlaro.client.model.bean.member.exitnotify.MemberExitNotify;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class MemberExitCallback implements OnDataLoadListener {
    final AutoReplyPresenter presenter;
    final OnDataLoadListener listener;

    MemberExitCallback(AutoReplyPresenter presenter, OnDataLoadListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast expects the API to return a MemberExitNotify for this request.
        listener.onSuccess(presenter.toAuto((MemberExitNotify) response));
    }

    @Override
    public void onFailure(boolean isNetworkError, int code, String msg) {
        listener.onFailure(isNetworkError, code, msg);
    }
}
