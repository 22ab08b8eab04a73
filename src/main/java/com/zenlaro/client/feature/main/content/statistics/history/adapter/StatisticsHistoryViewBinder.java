/*
 * Acts as the delegate that creates and binds the eight row types of the statistics history list
 * for an annotated adapter. onCreateViewHolder maps an integer view type to a layout and its
 * holder class. onBindViewHolder routes a holder to the matching StatisticsHistoryAdapterBinder
 * method by its class, and getViewTypeCount reports how many types exist. The adapter passed in
 * must be both a StatisticsHistoryAdapter, for its inflater, and a binder implementation, which
 * checkBinderInterfaceImplemented enforces up front.
 */
package com.zenlaro.client.feature.main.content.statistics.history.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.ActiveTimeHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.DateHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.HealthHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.KeywordsHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.MessageHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.OverviewHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.TrialHolder;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryViewHolders.UserHolder;

public class StatisticsHistoryViewBinder implements SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter baseAdapter) {
        // Fails fast with a RuntimeException when the adapter cannot act as a binder, instead of
        // letting the later cast in onBindViewHolder throw a ClassCastException while the list is
        // shown.
        if (!(baseAdapter instanceof StatisticsHistoryAdapterBinder)) {
            throw new RuntimeException("The adapter class StatisticsHistoryAdapter must implement the binder interface StatisticsHistoryAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {
        // The cast succeeds only for StatisticsHistoryAdapter or a subclass, which supplies the
        // LayoutInflater. Inflating with the parent but attachToRoot false keeps the parent's
        // layout params without adding the view, which RecyclerView does itself.
        final StatisticsHistoryAdapter adapter = (StatisticsHistoryAdapter) baseAdapter;
        // View types run from 0 to 7 in a fixed order, and the adapter's getItemViewType must
        // return these same numbers; for example, 2 yields the overview layout with an
        // OverviewHolder.
        if (viewType == 0) {
            View view = adapter.getInflater().inflate(R.layout.trial_item_view, parent, false);
            return new TrialHolder(view);
        } else if (viewType == 1) {
            View view = adapter.getInflater().inflate(R.layout.statistics_history_date_view, parent, false);
            return new DateHolder(view);
        } else if (viewType == 2) {
            View view = adapter.getInflater().inflate(R.layout.statistics_overview_view, parent, false);
            return new OverviewHolder(view);
        }else if(viewType == 3){
            View view = adapter.getInflater().inflate(R.layout.statistics_history_health_view, parent, false);
            return new HealthHolder(view);
        } else if(viewType == 4){
            View view = adapter.getInflater().inflate(R.layout.statistics_history_message_view, parent, false);
            return new MessageHolder(view);
        } else if(viewType == 5){
            View view = adapter.getInflater().inflate(R.layout.statistics_history_active_time_view, parent, false);
            return new ActiveTimeHolder(view);
        }  else if (viewType == 6) {
            View view = adapter.getInflater().inflate(R.layout.statistics_keywords_view, parent, false);
            return new KeywordsHolder(view);
        }else if (viewType == 7) {
            View view = adapter.getInflater().inflate(R.layout.statistics_history_user_view, parent, false);
            return new UserHolder(view);
        } else {
            // Any number outside 0 to 7, such as 8 or -1, ends here.
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder holder, int position) {

        final StatisticsHistoryAdapterBinder binder = (StatisticsHistoryAdapterBinder) baseAdapter;

        // Dispatch goes by holder class rather than view type. The eight holder classes are
        // unrelated siblings, so the order of these checks does not change which bind method runs.
        if (holder instanceof TrialHolder) {
            binder.bindTrial((TrialHolder) holder, position);
        } else if(holder instanceof DateHolder){
            binder.bindDate((DateHolder) holder, position);
        } else if(holder instanceof OverviewHolder){
            binder.bindOverview((OverviewHolder) holder, position);
        } else if(holder instanceof HealthHolder){
            binder.bindHealth((HealthHolder) holder, position);
        } else if(holder instanceof MessageHolder){
            binder.bindMessage((MessageHolder) holder, position);
        } else if(holder instanceof ActiveTimeHolder){
            binder.bindActiveTime((ActiveTimeHolder) holder, position);
        } else if (holder instanceof KeywordsHolder) {
            binder.bindKeywords((KeywordsHolder) holder, position);
        } else if (holder instanceof UserHolder) {
            binder.bindUser((UserHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of view types handled in onCreateViewHolder, 0 through 7.
        return 8;
    }
}
