/*
 * Bind callbacks that GroupTopicAddAdapterDelegate calls for message rows and for the empty row.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

public interface GroupTopicAddAdapterBinder {

    void bindMessage(GroupTopicAddViewHolders.AddMessageHolder holder, int position);

    void bindEmpty(GroupTopicAddViewHolders.AddEmptyHolder holder, int position);

}
