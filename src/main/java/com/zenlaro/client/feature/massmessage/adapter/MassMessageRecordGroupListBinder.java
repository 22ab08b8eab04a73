/*
 * Bind callbacks for the header, item and footer rows created by
 * MassMessageRecordGroupListTypeBinder, declared in an order unrelated to the view type numbers.
 */
package com.zenlaro.client.feature.massmessage.adapter;

public interface MassMessageRecordGroupListBinder {
  void bindRecordGroupListFooter(MassMessageRecordGroupListViewHolders.RecordGroupListFooterViewHolder viewHolder, int position);
  void bindRecordGroupListItem(MassMessageRecordGroupListViewHolders.RecordGroupListItemViewHolder viewHolder, int position);
  void bindRecordGroupListHeader(MassMessageRecordGroupListViewHolders.RecordGroupListHeaderViewHolder viewHolder, int position);
}
