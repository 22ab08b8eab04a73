/*
 * Callback that turns a group load result into a view update. On success it hands the Groups
 * object to showGroups. On failure it hands null, so the view shows its load-failed text. Both
 * paths do nothing once the view has detached.
 */
package com.zenlaro.client.feature.main.content.reply.edit.groupedit.presenter;

import com.zenlaro.client.model.bean.robots.Groups;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class GroupEditPresenterCallback implements OnDataLoadListener {

    final GroupEditPresenter presenter;

    GroupEditPresenterCallback(GroupEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // 视图已分离时忽略结果
        if (!presenter.isViewAttached()) return;

        // The result is cast without a check, so the API must deliver a Groups instance here.
        Groups groups = (Groups) result;
        presenter.getView().showGroups(groups);
    }

    @Override
    public void onFailure(boolean isDataEmpty, int errorType, String errorMessage) {
        if (!presenter.isViewAttached()) return;
        presenter.getView().showGroups(null);
    }

}
