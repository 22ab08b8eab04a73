/*
 * Single bind callback that OverviewAdapterDelegate calls for each row; OverviewAdapter implements
 * it.
 */
package com.zenlaro.client.feature.main.content.statistics.adapter;

import com.zenlaro.client.feature.main.content.statistics.adapter.OverviewViewHolders.OverviewItemViewHolder;

public interface OverviewAdapterBinder {

    void bindView(final OverviewItemViewHolder holder, int position);

}
