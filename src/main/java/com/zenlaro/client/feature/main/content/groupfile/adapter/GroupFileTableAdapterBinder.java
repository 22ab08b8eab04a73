/*
 * Declares the method GroupFileTableBinder calls to fill a row at a given adapter position.
 */
package com.zenlaro.client.feature.main.content.groupfile.adapter;

public interface GroupFileTableAdapterBinder {

  public void bindRow(GroupFileTableViewHolders.RowViewHolder viewHolder, int position);
}
