/*
 * Handles the result of GroupTopicPresenter.saveSettings. On success it shows the settings object
 * that was sent and ignores the response data; on failure it shows the server msg with the
 * set_failed text. Both steps are skipped when the view is detached.
 */
package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSettings;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class SaveSettingsCallback implements OnDataLoadListener {

    final GroupTopicPresenter presenter;
    /**
     * The same instance given to updateGroupTopicSettings, and what the view receives on success.
     */
    final GroupTopicSettings settings;

    SaveSettingsCallback(GroupTopicPresenter presenter, GroupTopicSettings settings) {
        this.presenter = presenter;
        this.settings = settings;
    }

    @Override
    public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().showSettings(settings);
    }

    @Override
    public void onFailure(boolean pullToRefresh, int code, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        UiUtils.showErrorToast(R.string.set_failed, msg);
    }
}
