/*
 * Bind callbacks for the header, item and footer rows created by
 * MassMessageRecordFriendsTypeBinder; the declaration order does not follow the view type numbers.
 */
package com.zenlaro.client.feature.massmessage.adapter;

public interface MassMessageRecordFriendsBinder {
  void bindRecordFriendsFooter(MassMessageRecordFriendsViewHolders.RecordFriendsFooterViewHolder viewHolder, int position);
  void bindRecordFriendsItem(MassMessageRecordFriendsViewHolders.RecordFriendsItemViewHolder viewHolder, int position);
  void bindRecordFriendsHeader(MassMessageRecordFriendsViewHolders.RecordFriendsHeaderViewHolder viewHolder, int position);
}
