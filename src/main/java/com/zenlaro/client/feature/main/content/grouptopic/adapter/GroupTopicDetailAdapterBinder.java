/*
 * Bind callbacks that GroupTopicDetailAdapterDelegate calls for the header row and for message
 * rows.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

public interface GroupTopicDetailAdapterBinder {

    void bindHeader(GroupTopicDetailViewHolders.DetailHeaderHolder holder, int position);

    void bindMessage(GroupTopicDetailViewHolders.DetailMessageHolder holder, int position);

}
