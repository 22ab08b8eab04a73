/*
 * Bind callbacks the friend-list delegator casts its adapter to, one per row type, each given its
 * holder and position.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

public interface RobotPrivate2ReplyFriendAdapterBinder {
    void bindFriendItem(RobotPrivate2ViewHolders2.FriendViewHolder viewHolder, int position);

    void bindEmptyItem(RobotPrivate2ViewHolders2.EmptyViewHolder viewHolder, int position);
}
