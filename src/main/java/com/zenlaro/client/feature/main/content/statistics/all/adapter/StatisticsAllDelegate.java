/*
 * Routes the all-statistics RecyclerView to StatisticsAllAdapter. Each of view types 0 through 7
 * inflates its own section layout into the matching holder from StatisticsAllViewHolders. Bind
 * calls go to the StatisticsAllBinder method for that holder's class. The adapter decides which
 * type each position has; this class only maps types to layouts and holders to bind methods, and
 * it throws on anything outside that mapping. A new section needs a new type number here, a new
 * holder, a new binder method and a higher getViewTypeCount.
 */
package com.zenlaro.client.feature.main.content.statistics.all.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.ActiveTimeViewHolder;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.DiagnosticSendViewHolder;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.HealthViewHolder;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.KeywordsViewHolder;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.MessageViewHolder;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.OverviewViewHolder;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.TrialViewHolder;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllViewHolders.UserViewHolder;

public class StatisticsAllDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter) {
        // Checked up front so a missing binder shows as a clear error rather than a
        // ClassCastException during binding.
        if (!(baseAdapter instanceof StatisticsAllBinder)) {
            throw new RuntimeException("The adapter class StatisticsAllAdapter must implement the binder interface StatisticsAllAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {
        // Used only for getInflater. Every branch inflates with attachToRoot false, so
        // RecyclerView attaches the view and parent only supplies layout params.
        StatisticsAllAdapter adapter = (StatisticsAllAdapter) baseAdapter;

        // Type numbers: 0 trial, 1 diagnostic send, 2 health, 3 overview, 4 keywords, 5 message, 6
        // user, 7 active time. The adapter's item types must use these same values.
        if (viewType == 0) {
            View view = adapter.getInflater().inflate(R.layout.trial_item_view, parent, false);
            return new TrialViewHolder(view);
        }

        if (viewType == 1) {
            View view = adapter.getInflater().inflate(R.layout.statistics_all_diagnostic_send_view, parent, false);
            return new DiagnosticSendViewHolder(view);
        }

        if (viewType == 2) {
            View view = adapter.getInflater().inflate(R.layout.statistics_all_health_view, parent, false);
            return new HealthViewHolder(view);
        }

        if (viewType == 3) {
            // The overview section's holder exposes only a nested RecyclerView for its rows.
            View view = adapter.getInflater().inflate(R.layout.statistics_overview_view, parent, false);
            return new OverviewViewHolder(view);
        }

        if (viewType == 4) {
            View view = adapter.getInflater().inflate(R.layout.statistics_keywords_view, parent, false);
            return new KeywordsViewHolder(view);
        }

        if (viewType == 5) {
            View view = adapter.getInflater().inflate(R.layout.statistics_all_message_view, parent, false);
            return new MessageViewHolder(view);
        }

        if (viewType == 6) {
            View view = adapter.getInflater().inflate(R.layout.statistics_all_user_view, parent, false);
            return new UserViewHolder(view);
        }

        if (viewType == 7) {
            View view = adapter.getInflater().inflate(R.layout.statistics_all_active_time_view, parent, false);
            return new ActiveTimeViewHolder(view);
        }

        // Reached for any type outside 0 to 7, e.g. a type 8 added in the adapter without a
        // matching branch here.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder holder, int position) {
        // This cast is unchecked here; checkBinderInterfaceImplemented is where a wrong adapter
        // gets caught.
        StatisticsAllBinder binder = (StatisticsAllBinder) baseAdapter;

        // Each holder class extends RecyclerView.ViewHolder directly, so at most one of these
        // instanceof tests matches and their order doesn't change the result.
        if (holder instanceof TrialViewHolder) {
            binder.bindTrial((TrialViewHolder) holder, position);
            return;
        }

        if (holder instanceof DiagnosticSendViewHolder) {
            binder.bindDiagnosticSend((DiagnosticSendViewHolder) holder, position);
            return;
        }

        if (holder instanceof HealthViewHolder) {
            binder.bindHealth((HealthViewHolder) holder, position);
            return;
        }

        if (holder instanceof OverviewViewHolder) {
            binder.bindOverview((OverviewViewHolder) holder, position);
            return;
        }

        if (holder instanceof KeywordsViewHolder) {
            binder.bindKeywords((KeywordsViewHolder) holder, position);
            return;
        }

        if (holder instanceof MessageViewHolder) {
            binder.bindMessage((MessageViewHolder) holder, position);
            return;
        }

        if (holder instanceof UserViewHolder) {
            binder.bindUser((UserViewHolder) holder, position);
            return;
        }

        if (holder instanceof ActiveTimeViewHolder) {
            binder.bindActiveTime((ActiveTimeViewHolder) holder, position);
            return;
        }

        // A holder not built by onCreateViewHolder above ends up here.
        throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of type branches in onCreateViewHolder, 0 through 7.
        return 8;
    }
}
