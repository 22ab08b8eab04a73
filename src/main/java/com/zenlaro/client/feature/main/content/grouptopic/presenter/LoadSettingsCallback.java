/*
 * Passes loaded settings to the view while it is attached, casting the response to
 * GroupTopicSettings; other data would throw ClassCastException. onFailure is empty, so a failed
 * load shows nothing.
 */
package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import com.zenlaro.client.model.bean.grouptopic.GroupTopicSettings;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class LoadSettingsCallback implements OnDataLoadListener {

    final GroupTopicPresenter presenter;

    LoadSettingsCallback(GroupTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) {
            return;
        }
        GroupTopicSettings settings = (GroupTopicSettings) data;
        presenter.getView().showSettings(settings);
    }

    @Override
    public void onFailure(boolean pullToRefresh, int code, String msg) {
    }
}
