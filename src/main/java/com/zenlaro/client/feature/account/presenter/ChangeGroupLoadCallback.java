/*
 * Handles a group search result for ChangeGroupPresenter and retries empty results before showing
 * them. An empty result schedules a ChangeGroupRetryRunnable one second later. That runnable
 * raises the presenter's retryCount and searches the same keyword again with a new callback.
 */
package com.zenlaro.client.feature.account.presenter;

import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.robots.Groups;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class ChangeGroupLoadCallback implements OnDataLoadListener {
    final ChangeGroupPresenter presenter;
    final String keyword;

    ChangeGroupLoadCallback(ChangeGroupPresenter presenter, String keyword) {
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
            UiUtils.postDelayed(new ChangeGroupRetryRunnable(this), 1000L);
        } else {
            presenter.getView().showGroups(groups);
        }
    }

    @Override
    public void onDataLoadFailed(boolean fromCache, int errorCode, String message) {
        if(!presenter.isViewAttached()) {
            return;
        }
        // A failed search gives the view null in place of a Groups object.
        presenter.getView().showGroups((Groups) null);
    }
}
