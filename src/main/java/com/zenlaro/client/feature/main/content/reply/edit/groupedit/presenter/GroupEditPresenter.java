/*
 * Presenter that asks the API for the groups of a rule. The answer reaches the attached view
 * through a callback that holds this presenter.
 */
package com.zenlaro.client.feature.main.content.reply.edit.groupedit.presenter;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.main.content.reply.edit.groupedit.view.GroupEditView;
import com.zenlaro.client.model.api.ApiClient;

public class GroupEditPresenter extends MvpBasePresenter<GroupEditView> {

    public void loadGroups(String ruleId) {
        ApiClient.getGroups(ruleId, 1, new GroupEditPresenterCallback(this));
    }

}
