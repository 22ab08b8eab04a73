/*
 * Handles the result of GroupTopicPresenter.deleteTopic. On success it asks the view to remove the
 * topic captured at request time; on failure it shows the server msg in an error toast. Both steps
 * are skipped once the view has detached.
 */
package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class DeleteTopicCallback implements OnDataLoadListener {

    final GroupTopicPresenter presenter;
    /**
     * Kept from the request, because onSuccess ignores the server data and needs this object to
     * know which row to remove.
     */
    final GroupTopicData topic;

    DeleteTopicCallback(GroupTopicPresenter presenter, GroupTopicData topic) {
        this.presenter = presenter;
        this.topic = topic;
    }

    @Override
    public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().removeTopic(topic);
    }

    @Override
    public void onFailure(boolean pullToRefresh, int code, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        UiUtils.showErrorToast(R.string.group_topic_delete_failed, msg);
    }
}
