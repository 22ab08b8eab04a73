/*
 * Contract the group presenter uses to push a loaded result, or null on failure, to the screen.
 */
package com.zenlaro.client.feature.main.content.reply.edit.groupedit.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.robots.Groups;

public interface GroupEditView extends MvpView {

    void showGroups(Groups groups);
}
