/*
 * Connects the annotated RecyclerView adapter support to OverviewAdapter. It checks that the
 * adapter implements OverviewAdapterBinder, inflates the single row layout into an
 * OverviewItemViewHolder, and forwards each bind call to bindView. Only view type 0 exists,
 * matching OverviewAdapter.VIEW_TYPE.
 */
package com.zenlaro.client.feature.main.content.statistics.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.statistics.adapter.OverviewViewHolders.OverviewItemViewHolder;

public class OverviewAdapterDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter) {
        // Fails fast when the adapter can't take bind calls, instead of failing at the cast in
        // onBindViewHolder.
        if (!(baseAdapter instanceof OverviewAdapterBinder)) {
            throw new RuntimeException("The adapter class OverviewAdapter must implement the binder interface OverviewAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {
        // This cast is needed for getInflater; any other adapter class throws ClassCastException
        // here.
        OverviewAdapter adapter = (OverviewAdapter) baseAdapter;

        if (viewType == 0) {
            // attachToRoot is false so RecyclerView adds the view itself, while parent still
            // supplies the layout params.
            View view = adapter.getInflater().inflate(R.layout.statistics_overview_view_item_view, parent, false);
            return new OverviewItemViewHolder(view);
        }

        // Any type other than 0 is rejected, since getViewTypeCount reports a single type.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder holder, int position) {
        OverviewAdapterBinder binder = (OverviewAdapterBinder) baseAdapter;

        // Only one holder class exists here, so anything else was not created by
        // onCreateViewHolder above.
        if (holder instanceof OverviewItemViewHolder) {
            binder.bindView((OverviewItemViewHolder) holder, position);
            return;
        }

        throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
