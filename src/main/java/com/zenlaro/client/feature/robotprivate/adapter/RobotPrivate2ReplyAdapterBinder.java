/*
 * Callbacks an adapter supplies to fill the header, empty, reply and footer rows of this reply
 * list, each with its adapter position.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

public interface RobotPrivate2ReplyAdapterBinder {

    void bindHeaderView(RobotPrivate2ViewHolders.HeaderViewHolder holder, int position);

    void bindEmptyView(RobotPrivate2ViewHolders.EmptyViewHolder holder, int position);

    void bindReplyView(RobotPrivate2ViewHolders.ReplyViewHolder holder, int position);

    void bindFooterView(RobotPrivate2ViewHolders.FooterViewHolder holder, int position);

}
