/*
 * Holds the friend-list row holders, each caching its TextView once at construction so binding
 * skips repeated view lookups.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlaro.client.R;

public class RobotPrivate2ViewHolders2 {

    /**
     * The constructor is private because the class only namespaces the nested holders.
     */
    private RobotPrivate2ViewHolders2() {
    }

    @SuppressLint("ResourceType")
    public static class FriendViewHolder extends RecyclerView.ViewHolder {
        public TextView friendNameText;

        public FriendViewHolder(View itemView) {
            super(itemView);
            // findViewById yields null if the inflated layout lacks R.id.text, which leaves the
            // field null.
            friendNameText = (TextView) itemView.findViewById(R.id.text);
        }
    }

    @SuppressLint("ResourceType")
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyText = (TextView) itemView.findViewById(R.id.empty);
        }
    }
}
