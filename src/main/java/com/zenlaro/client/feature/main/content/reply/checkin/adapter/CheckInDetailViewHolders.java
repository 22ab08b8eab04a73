/*
 * Holds the two ranking-list view holders. Each holder looks up its child views by id once in its
 * constructor, so binding reuses the fields instead of searching the tree each time. The ids must
 * exist in the layouts the delegate inflates, otherwise findViewById returns null and the fields
 * stay null.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlaro.client.R;

public class CheckInDetailViewHolders {
    /**
     * The private constructor keeps this class a namespace for the nested holders.
     */
    private CheckInDetailViewHolders() {
    }

    @SuppressLint("ResourceType")
    public static class RankingDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView rankView;
        public TextView nameView;
        public TextView daysView;

        public RankingDetailViewHolder(View view) {
            super(view);
            rankView = (TextView) view.findViewById(R.id.rank);
            nameView = (TextView) view.findViewById(R.id.name);
            daysView = (TextView) view.findViewById(R.id.days);
        }
    }

    @SuppressLint("ResourceType")
    public static class EmptyDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyView;

        public EmptyDetailViewHolder(View view) {
            super(view);
            emptyView = (TextView) view.findViewById(R.id.empty);
        }
    }
}
