/*
 * Holds the two view holders of RobotsAdapter, one for a robot row and one for the footer row.
 * Each looks up its child views once when it is created, so the binding methods of
 * RobotsAdapterBinder only have to fill them in for a position.
 */
package com.zenlaro.client.feature.robots.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;

/**
 * Holder container of RobotsAdapter; the private constructor keeps it from being instantiated.
 */
public class RobotsAdapterHolders {
    private RobotsAdapterHolders() {
    }

    @SuppressLint("ResourceType")
    public static class RobotViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView nickname;
        public TextView status;
        public TextView robotOfflineTips;
        /**
         * This is a nested RecyclerView inside the row, so it shows nothing until it is given its
         * own adapter and layout manager.
         */
        public RecyclerView groupContainer;
        public Button addGroupButton;
        public Button configButton;
        public Button deleteButton;

        public RobotViewHolder(View viewItem) {
            super(viewItem);
            avatar = (ImageView) viewItem.findViewById(R.id.avatar);
            nickname = (TextView) viewItem.findViewById(R.id.nickname);
            status = (TextView) viewItem.findViewById(R.id.status);
            robotOfflineTips = (TextView) viewItem.findViewById(R.id.robot_offline_tips);
            groupContainer = (RecyclerView) viewItem.findViewById(R.id.group_container);
            addGroupButton = (Button) viewItem.findViewById(R.id.add_group_button);
            configButton = (Button) viewItem.findViewById(R.id.config_button);
            deleteButton = (Button) viewItem.findViewById(R.id.delete_button);
        }
    }

    @SuppressLint("ResourceType")
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public Button robotAdd;
        public TextView robotTips;

        public FooterViewHolder(View viewItem) {
            super(viewItem);
            robotAdd = (Button) viewItem.findViewById(R.id.robot_add);
            robotTips = (TextView) viewItem.findViewById(R.id.robot_tips);
        }
    }
}
