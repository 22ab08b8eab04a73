/*
 * Both requests go through WeiyouApi with an OnDataLoadListener. Each callback first checks
 * isViewAttached, so an answer that arrives after the view has detached is dropped. A load ends in
 * showGroups or showEmptyState, and an add ends in onGroupsAdded or an error toast.
 */
package com.zenlaro.client.feature.addgroup.presenter;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.addgroup.view.AddGroupMvpView;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.robots.Groups;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.List;

import org.json.JSONException;

/**
 * Loads the groups that can be added to a robot and adds the chosen ones.
 */
public class AddGroupPresenter extends MvpBasePresenter<AddGroupMvpView> {

    public void loadGroups() {
        WeiyouApi.searchGroups("", 0, new OnDataLoadListener() {
            @Override
            public void onSuccess(Object obj) {
                if (!isViewAttached()) {
                    return;
                }
                Groups groups = (Groups) obj;
                // A group list that ResUtils.isEmpty reports as empty goes to showEmptyState, so
                // showGroups only receives groups to show.
                if (ResUtils.isEmpty(groups.groups)) {
                    getView().showEmptyState();
                } else {
                    getView().showGroups(groups);
                }
            }

            @Override
            public void onFailure(boolean isNetworkError, int errorCode, String errorMsg) {
                if (isViewAttached()) {
                    getView().showEmptyState();
                }
            }
        });
    }

    public void addGroups(String rid, List<String> gids) {
        // If addGroups throws JSONException, only the stack trace is printed and the view gets no
        // callback.
        try {
            WeiyouApi.addGroups(rid, gids, new OnDataLoadListener() {
                @Override
                public void onSuccess(Object obj) {
                    if (isViewAttached()) {
                        getView().onGroupsAdded();
                    }
                }

                @Override
                public void onFailure(boolean isNetworkError, int errorCode, String errorMsg) {
                    if (isViewAttached()) {
                        UiUtils.showErrorToast(R.string.add_group_failed, errorMsg);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
