/*
 * Implements the annotatedadapter delegator for the ranking list. It checks that the adapter
 * implements CheckInDetailRankingBinder, inflates one of two layouts according to the view type,
 * and sends each bind to the binder method that matches the holder class. The view type values and
 * layouts here must stay in step with the @ViewType constants and layouts declared on
 * CheckInDetailRankingAdapter.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInDetailViewHolders.EmptyDetailViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInDetailViewHolders.RankingDetailViewHolder;

public class CheckInDetailRankingDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Fails at setup when the adapter cannot take bind callbacks, instead of failing later
        // with a ClassCastException in onBindViewHolder.
        if (!(adapter instanceof CheckInDetailRankingBinder)) {
            throw new RuntimeException("The adapter class CheckInDetailRankingAdapter must implement the binder interface CheckInDetailRankingAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // The cast assumes the delegate is only paired with CheckInDetailRankingAdapter; the
        // adapter is used here only for its inflater.
        CheckInDetailRankingAdapter presenter = (CheckInDetailRankingAdapter) adapter;

        if (viewType == CheckInDetailRankingAdapter.TYPE_RANKING) {
            // attachToRoot is false because RecyclerView attaches the item view itself; the parent
            // is passed only so the layout params resolve.
            View view = presenter.getInflater().inflate(R.layout.check_in_detail_ranking_item_view, parent, false);
            return new RankingDetailViewHolder(view);
        } else if (viewType == CheckInDetailRankingAdapter.TYPE_EMPTY) {
            View view = presenter.getInflater().inflate(R.layout.empty_item_view, parent, false);
            return new EmptyDetailViewHolder(view);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        CheckInDetailRankingBinder binder = (CheckInDetailRankingBinder) adapter;

        // Dispatch goes by holder class rather than by view type, so each holder class must map to
        // exactly one bind method.
        if (holder instanceof RankingDetailViewHolder) {
            binder.bindRankingViewHolder((RankingDetailViewHolder) holder, position);
        } else if (holder instanceof EmptyDetailViewHolder) {
            binder.bindEmptyViewHolder((EmptyDetailViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of @ViewType constants on the adapter, TYPE_RANKING and
        // TYPE_EMPTY.
        return 2;
    }
}
