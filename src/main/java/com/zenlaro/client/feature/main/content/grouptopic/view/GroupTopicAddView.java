package com.zenlaro.client.feature.main.content.grouptopic.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicMessages;

/**
 * LCE view of the add screen: shows the group's recent messages to pick from and closes once the
 * new topic is saved.
 */
public interface GroupTopicAddView extends MvpLceView<GroupTopicMessages> {

    /**
     * 添加成功，返回话题列表
     */
    void finishWithResult();
}
