/*
 * Contract the binder calls to fill one recycled table row for a position.
 */
package com.zenlaro.client.feature.material.voice.adapter;

public interface RowBinder {
  public void bindRow(TableRowHolders.RowViewHolder holder, int position);
}
