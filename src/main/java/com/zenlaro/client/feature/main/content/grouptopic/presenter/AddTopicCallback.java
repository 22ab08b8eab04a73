package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * Finishes the add screen on success and shows the server message on failure. Both are skipped
 * when isViewAttached() is false.
 */
class AddTopicCallback implements OnDataLoadListener {

    final GroupTopicListPresenter presenter;

    AddTopicCallback(GroupTopicListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().finishWithResult();
    }

    @Override
    public void onFailure(boolean pullToRefresh, int code, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        UiUtils.showErrorToast(R.string.group_topic_add_failed, msg);
    }
}
