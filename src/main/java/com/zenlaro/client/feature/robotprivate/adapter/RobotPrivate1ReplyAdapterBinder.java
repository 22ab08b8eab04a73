/*
 * Callbacks an adapter supplies to fill the four row kinds of this reply list (header, empty,
 * reply and footer), each with its adapter position.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

public interface RobotPrivate1ReplyAdapterBinder {

    void bindHeaderView(RobotPrivate1ViewHolders.HeaderViewHolder holder, int position);

    void bindEmptyView(RobotPrivate1ViewHolders.EmptyViewHolder holder, int position);

    void bindReplyView(RobotPrivate1ViewHolders.ReplyViewHolder holder, int position);

    void bindFooterView(RobotPrivate1ViewHolders.FooterViewHolder holder, int position);

}
