/*
 * Single bind callback for the rows created by MassMessageEditPrivateTypeBinder.
 */
package com.zenlaro.client.feature.massmessage.adapter;

public interface MassMessageEditPrivateBinder {
  void bindEditPrivateFriend(MassMessageEditPrivateViewHolders.EditPrivateFriendViewHolder viewHolder, int position);
}
