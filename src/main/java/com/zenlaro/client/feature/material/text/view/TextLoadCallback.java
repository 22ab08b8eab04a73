/*
 * Listener for the text list fetch started by loadTexts. It casts the result to Material and
 * passes it to showTexts, or shows the load error as a toast.
 */
package com.zenlaro.client.feature.material.text.view;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * Load result of the text list; dropped once the fragment's view is gone.
 */
class TextLoadCallback implements OnDataLoadListener {
    final MaterialTextFragment fragment;

    TextLoadCallback(MaterialTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // getView() is null once the view is destroyed, so a result arriving after that is
        // ignored.
        if (fragment.getView() == null) return;
        fragment.showTexts((Material) data);
    }

    @Override
    public void onFailure(boolean isCancel, int errCode, String errMsg) {
        if (fragment.getView() == null) return;
        UiUtils.showErrorToast(R.string.load_error, errMsg);
    }
}
