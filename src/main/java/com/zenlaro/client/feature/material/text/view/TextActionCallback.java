/*
 * Shared result listener for text creates, updates and deletes. A success makes the fragment
 * reload the list, and a failure shows a toast with the stored message and the server's text.
 */
package com.zenlaro.client.feature.material.text.view;

import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * Result of saving or deleting a text: reloads the list, or shows the given failure text.
 */
class TextActionCallback implements OnDataLoadListener {
    final MaterialTextFragment fragment;
    final int failedMsgResId;

    TextActionCallback(MaterialTextFragment fragment, int failedMsgResId) {
        this.fragment = fragment;
        this.failedMsgResId = failedMsgResId;
    }

    @Override
    public void onSuccess(Object data) {
        // Once the view is destroyed, getView() is null and late results are dropped.
        if (fragment.getView() == null) return;
        fragment.loadTexts();
    }

    @Override
    public void onFailure(boolean isCancel, int errCode, String errMsg) {
        if (fragment.getView() == null) return;
        UiUtils.showErrorToast(failedMsgResId, errMsg);
    }
}
