/*
 * Contract through which the delegate binds one row holder at an adapter position.
 */
package com.zenlaro.client.common.table;

public interface TableAdapterBinder {
    void bindRow(TableHolders.RowViewHolder holder, int position);
}
