/*
 * Holds the row holders for the manage-friend list. Each looks up its child view once when built,
 * so later binds reuse it without searching the layout again.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenlaro.client.R;

public class ManageFriendViewHolders {

    /**
     * Private, so the class serves only as a container for the nested holders.
     */
    private ManageFriendViewHolders() {
    }

    public static class FriendViewHolder extends RecyclerView.ViewHolder {
        public CheckBox friendCheckBox;

        @SuppressLint("ResourceType")
        public FriendViewHolder(View view) {
            super(view);
            // Stays null if the inflated layout has no view with this id.
            friendCheckBox = view.findViewById(R.id.friend);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;

        @SuppressLint("ResourceType")
        public EmptyViewHolder(View view) {
            super(view);
            emptyText = view.findViewById(R.id.empty);
        }
    }

}
