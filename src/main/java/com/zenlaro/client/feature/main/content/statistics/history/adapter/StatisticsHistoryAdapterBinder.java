/*
 * Declares the callbacks that the statistics history adapter must provide, so the view binder in
 * this package can hand each created holder back to be filled. Each method takes one holder type
 * and the adapter position passed to onBindViewHolder. The binder picks the method by the holder's
 * class, so a new row type needs a method here and matching cases in the binder.
 */
package com.zenlaro.client.feature.main.content.statistics.history.adapter;

import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.ActiveTimeHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.DateHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.HealthHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.KeywordsHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.MessageHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.OverviewHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.TrialHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.UserHolder;

public interface StatisticsHistoryAdapterBinder {

    void bindTrial(TrialHolder holder, int position);
    void bindDate(DateHolder holder, int position);
    void bindOverview(OverviewHolder holder, int position);
    void bindHealth(HealthHolder holder, int position);
    void bindMessage(MessageHolder holder, int position);
    void bindActiveTime(ActiveTimeHolder holder, int position);
    void bindKeywords(KeywordsHolder holder, int position);
    void bindUser(UserHolder holder, int position);
}
