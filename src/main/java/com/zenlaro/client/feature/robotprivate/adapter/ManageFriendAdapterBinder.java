/*
 * Callbacks an adapter supplies to fill friend rows and empty rows, given each row's position.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

public interface ManageFriendAdapterBinder {

    void bindFriendView(ManageFriendViewHolders.FriendViewHolder holder, int position);

    void bindEmptyView(ManageFriendViewHolders.EmptyViewHolder holder, int position);

}
