/*
 * Bind callbacks for the add-button row and the action rows created by MassMessageListTypeBinder.
 */
package com.zenlaro.client.feature.massmessage.adapter;

public interface MassMessageListBinder {
  void bindListAddButton(MassMessageListViewHolders.AddButtonViewHolder viewHolder, int position);
  void bindListActionContainer(MassMessageListViewHolders.ActionContainerViewHolder viewHolder, int position);
}
