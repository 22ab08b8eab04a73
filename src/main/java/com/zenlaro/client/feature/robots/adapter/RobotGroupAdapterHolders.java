/*
 * Holds the view holder for the group rows of RobotGroupAdapter. The holder looks up its three
 * views once, when the row is created, so binding a row through RobotGroupAdapterBinder only has
 * to fill them in.
 */
package com.zenlaro.client.feature.robots.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;

/**
 * Holder container of RobotGroupAdapter; the private constructor keeps it from being instantiated.
 */
public class RobotGroupAdapterHolders {
    private RobotGroupAdapterHolders() {
    }

    @SuppressLint("ResourceType")
    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public ImageView groupPaid;
        public TextView groupName;
        public ImageView delete;

        public GroupViewHolder(View viewItem) {
            super(viewItem);
            groupPaid = (ImageView) viewItem.findViewById(R.id.group_paid);
            groupName = (TextView) viewItem.findViewById(R.id.group_name);
            delete = (ImageView) viewItem.findViewById(R.id.delete);
        }
    }
}
