/*
 * Contract the topic list screen fulfils for its presenter, adding settings display, topic removal
 * and the auto-switch state to the standard load-content-error calls.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.grouptopic.GroupTopic;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSettings;

/**
 * setData receives one GroupTopic page.
 */
public interface GroupTopicView extends MvpLceView<GroupTopic> {

    /**
     * 显示群话题设置
     *
     * @param data 群话题设置
     */
    void showSettings(GroupTopicSettings data);

    /**
     * 移除群话题
     *
     * @param data 群话题
     */
    void removeTopic(GroupTopicData data);

    /**
     * 设置开关状态
     *
     * @param checked 是否开启
     */
    void setAutoSwitch(boolean checked);
}
