/*
 * Bind callbacks for the item and empty rows created by MassMessageRecordGroupTypeBinder.
 */
package com.zenlaro.client.feature.massmessage.adapter;

public interface MassMessageRecordGroupBinder {
  void bindGroupRecordItem(MassMessageRecordGroupViewHolders.GroupRecordItemViewHolder viewHolder, int position);
  void bindGroupRecordEmpty(MassMessageRecordGroupViewHolders.GroupRecordEmptyViewHolder viewHolder, int position);
}
