/*
 * Receives the reply-number configuration load result and stores it in
 * UserDataManager.replyNumConfig, where the reply-limit getters read it; failures are ignored.
 */
package com.zenlaro.client.feature.main;

import com.zenlaro.client.model.bean.replynum.ReplyNumConfig;
import com.zenlaro.client.model.callback.OnDataLoadListener;

final class ReplyNumConfigCallback implements OnDataLoadListener {

    @Override
    public void onSuccess(Object data) {
        UserDataManager.replyNumConfig = (ReplyNumConfig) data;
    }

    @Override
    public void onFailure(boolean fromCache, int code, String msg) {
    }
}
