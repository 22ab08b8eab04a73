/*
 * Delivers the outcome of a PayApi group exchange to ChangeGroupPresenter's view. The view
 * receives the list of requested changes along with the groups from the response. Both paths
 * return early once the view has detached.
 */
package com.zenlaro.client.feature.account.presenter;

import com.zenlaro.client.model.bean.account.result.ChangeGroupResult;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.List;

class GroupsChangedCallback implements OnDataLoadListener {
    final ChangeGroupPresenter presenter;
    final List changedList;

    GroupsChangedCallback(ChangeGroupPresenter presenter, List changedList) {
        this.presenter = presenter;
        this.changedList = changedList;
    }

    @Override
    public void onDataLoaded(Object dataModel) {
        if(!presenter.isViewAttached()) {
            return;
        }
        final ChangeGroupResult changeResult = (ChangeGroupResult) dataModel;
        // Assumes a successful result always carries data, since data.groups is read without a
        // null check.
        presenter.getView().showGroupChanges(changedList, changeResult.data.groups);
    }

    @Override
    public void onDataLoadFailed(boolean fromCache, int errorCode, String message) {
        if(!presenter.isViewAttached()) {
            return;
        }
        // On failure the requested list is still passed, with null in place of the server's
        // groups.
        presenter.getView().showGroupChanges(changedList, null);
    }
}
