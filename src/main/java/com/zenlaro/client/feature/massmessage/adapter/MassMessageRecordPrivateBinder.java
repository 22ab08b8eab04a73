/*
 * Bind callbacks for the item and empty rows created by MassMessageRecordPrivateTypeBinder.
 */
package com.zenlaro.client.feature.massmessage.adapter;

public interface MassMessageRecordPrivateBinder {
  void bindPrivateRecordItem(MassMessageRecordPrivateViewHolders.PrivateRecordItemViewHolder viewHolder, int position);
  void bindPrivateRecordEmpty(MassMessageRecordPrivateViewHolders.PrivateRecordEmptyViewHolder viewHolder, int position);
}
