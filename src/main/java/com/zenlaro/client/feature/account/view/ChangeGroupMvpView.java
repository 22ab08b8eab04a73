/*
 * Defines the Mosby MVP view contract for the group-change screen. The presenter calls these
 * methods to render groups, report error codes or messages, end loading, and show changed and
 * completed group swaps.
 */
package com.zenlaro.client.feature.account.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.account.params.ChangeGroup;
import com.zenlaro.client.model.bean.robots.Groups;

import java.util.List;

public interface ChangeGroupMvpView extends MvpView {

    void showGroups(Groups groups);

    void showErrorCode(int code);

    void hideLoading();

    void showMessage(String error);

    void showGroupChanges(List<ChangeGroup> groups, List<ChangeGroup> completeGroups);

}
