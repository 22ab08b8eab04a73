/*
 * Bind callbacks the reply-list delegator casts its adapter to, one each for header, empty, reply
 * and footer rows, each receiving its holder and adapter position.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

public interface RobotPrivate4ReplyAdapterBinder {
    void bindHeaderItem(RobotPrivate4ReplyViewHolders.HeaderViewHolder viewHolder, int position);

    void bindEmptyItem(RobotPrivate4ReplyViewHolders.EmptyViewHolder viewHolder, int position);

    void bindReplyItem(RobotPrivate4ReplyViewHolders.ReplyViewHolder viewHolder, int position);

    void bindFooterItem(RobotPrivate4ReplyViewHolders.FooterViewHolder viewHolder, int position);
}
