/*
 * Row holder for the overview list; it caches its three TextViews once so bindView can set them
 * without repeated lookups.
 */
package com.zenlaro.client.feature.main.content.statistics.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlaro.client.R;

public class OverviewViewHolders {

    private OverviewViewHolders() {}

    @SuppressLint("ResourceType")
    public static class OverviewItemViewHolder extends RecyclerView.ViewHolder {

        public TextView typeText;
        public TextView countText;
        public TextView averageText;

        public OverviewItemViewHolder(View itemView) {
            super(itemView);
            typeText = (TextView) itemView.findViewById(R.id.text);
            countText = (TextView) itemView.findViewById(R.id.count);
            averageText = (TextView) itemView.findViewById(R.id.average);
        }
    }

}
