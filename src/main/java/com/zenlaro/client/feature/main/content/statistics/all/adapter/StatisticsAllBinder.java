/*
 * Bind callbacks for the eight sections of the all-statistics list, one for each holder class in
 * StatisticsAllViewHolders. StatisticsAllDelegate picks the method by the holder's class and
 * passes the adapter position. The implementing adapter fills that holder's views.
 */
package com.zenlaro.client.feature.main.content.statistics.all.adapter;

import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.ActiveTimeViewHolder;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.DiagnosticSendViewHolder;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.HealthViewHolder;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.KeywordsViewHolder;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.MessageViewHolder;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.OverviewViewHolder;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.TrialViewHolder;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.UserViewHolder;

public interface StatisticsAllBinder {

    /**
     * Declared in the same order as view types 0 to 7 in StatisticsAllDelegate, from the trial
     * section through the active-time section.
     */
    void bindTrial(final TrialViewHolder holder, int position);

    void bindDiagnosticSend(final DiagnosticSendViewHolder holder, int position);

    void bindHealth(final HealthViewHolder holder, int position);

    void bindOverview(final OverviewViewHolder holder, int position);

    void bindKeywords(final KeywordsViewHolder holder, int position);

    void bindMessage(final MessageViewHolder holder, int position);

    void bindUser(final UserViewHolder holder, int position);

    void bindActiveTime(final ActiveTimeViewHolder holder, int position);

}
