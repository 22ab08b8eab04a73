package com.zenlaro.client.feature.psync.view;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * Result of copying rules to other robots: a toast, and the screen closes once it worked.
 */
class MultiSyncSaveCallback implements OnDataLoadListener {

    final MultiSyncSelectActivity activity;

    MultiSyncSaveCallback(MultiSyncSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * Only success closes the screen. On failure the toast carries the server message, and the
     * ticked rules and robots stay as they were.
     */
    @Override
    public void onSuccess(Object data) {
        UiUtils.showToast(R.string.reply_sync_success);
        activity.finish();
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        UiUtils.showErrorToast(R.string.reply_sync_failed, msg);
    }
}
