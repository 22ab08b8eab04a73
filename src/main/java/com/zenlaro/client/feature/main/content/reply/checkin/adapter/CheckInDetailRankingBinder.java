/*
 * Callback contract that CheckInDetailRankingDelegate calls into while binding, with one method
 * per ranking holder type and the adapter position being bound.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInDetailViewHolders.EmptyDetailViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInDetailViewHolders.RankingDetailViewHolder;

public interface CheckInDetailRankingBinder {
    void bindRankingViewHolder(RankingDetailViewHolder holder, int position);

    void bindEmptyViewHolder(EmptyDetailViewHolder holder, int position);
}
