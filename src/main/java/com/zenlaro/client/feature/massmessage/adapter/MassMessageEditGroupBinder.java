/*
 * Callback contract for a list with header, item, empty and footer rows;
 * MassMessageEditGroupTypeBinder casts the adapter to it and passes each holder together with its
 * adapter position.
 */
package com.zenlaro.client.feature.massmessage.adapter;

public interface MassMessageEditGroupBinder {
  void bindEditGroupHeader(MassMessageEditGroupViewHolders.EditGroupHeaderViewHolder viewHolder, int position);
  void bindEditGroupItem(MassMessageEditGroupViewHolders.EditGroupItemViewHolder viewHolder, int position);
  void bindEditGroupEmpty(MassMessageEditGroupViewHolders.EditGroupEmptyViewHolder viewHolder, int position);
  void bindEditGroupFooter(MassMessageEditGroupViewHolders.EditGroupFooterViewHolder viewHolder, int position);
}
