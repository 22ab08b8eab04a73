/*
 * Callbacks an adapter supplies to fill the header row and each group container row, by position.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

public interface RobotPrivate0ReplyAdapterBinder {

    void bindHeaderView(RobotPrivate0ViewHolders.HeaderViewHolder holder, int position);

    void bindGroupContainerView(RobotPrivate0ViewHolders.GroupContainerViewHolder holder, int position);

}
