/*
 * Handles a group search result for GroupListPresenter and retries empty results before showing
 * them. An empty result posts a GroupListRetryRunnable one second later, which raises the
 * presenter's retryCount and searches the same keyword again.
 */
package com.zenlaro.client.feature.account.presenter;

import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.robots.Groups;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class GroupListLoadCallback implements OnDataLoadListener {
    final GroupListPresenter presenter;
    final String keyword;

    GroupListLoadCallback(GroupListPresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void onDataLoaded(Object dataModel) {
        if(!presenter.isViewAttached()) {
            return;
        }
        Groups groups = (Groups) dataModel;
        // an empty result is searched again after a second, up to three times
        if(ResUtils.isEmpty(groups.groups) && presenter.retryCount < 3) {
            UiUtils.postDelayed(new GroupListRetryRunnable(this), 1000L);
        } else {
            presenter.getView().showGroup(groups);
        }
    }

    @Override
    public void onDataLoadFailed(boolean fromCache, int errorCode, String message) {
        if(!presenter.isViewAttached()) {
            return;
        }
        // A failed search hands the view null.
        presenter.getView().showGroup(null);
    }
}
