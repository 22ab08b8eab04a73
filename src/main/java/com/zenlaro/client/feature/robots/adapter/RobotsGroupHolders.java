/*
 * Groups the view holder types for group rows. The private constructor keeps the outer class a
 * namespace that is never instantiated.
 */
package com.zenlaro.client.feature.robots.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;

public class RobotsGroupHolders {
    private RobotsGroupHolders() {
    }

    @SuppressLint("ResourceType")
    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public ImageView groupPaidIcon;
        public TextView groupNameView;
        public ImageView deleteButton;

        /**
         * Looks up the three child views once per inflated row, so bindGroupHolder can set them
         * directly on every rebind.
         */
        public GroupViewHolder(View viewItem) {
            super(viewItem);

            groupPaidIcon = (ImageView)viewItem.findViewById(R.id.group_paid);
            groupNameView = (TextView)viewItem.findViewById(R.id.group_name);
            deleteButton = (ImageView)viewItem.findViewById(R.id.delete);
        }
    }
}
