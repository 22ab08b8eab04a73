/*
 * Bind callbacks, one per row type, that GroupTopicAdapterDelegate calls with the created holder
 * and its adapter position.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

public interface GroupTopicAdapterBinder {

    void bindTrial(GroupTopicViewHolders.TopicTrialHolder holder, int position);

    void bindSetting(GroupTopicViewHolders.TopicSettingHolder holder, int position);

    void bindItem(GroupTopicViewHolders.TopicItemHolder holder, int position);

}
