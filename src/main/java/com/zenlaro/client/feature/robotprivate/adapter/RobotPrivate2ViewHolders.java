/*
 * Holds the four row holders of this reply list: header text, empty text, a RobotPrivate2ReplyView
 * for each reply, and a footer with two buttons and two texts. Every holder finds its child views
 * once when built, so each bind reuses the cached fields. A field stays null when its layout lacks
 * the id.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate2ReplyView;

public class RobotPrivate2ViewHolders {

    /**
     * Private; the class only groups the nested holders.
     */
    private RobotPrivate2ViewHolders() {
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        @SuppressLint("ResourceType")
        public HeaderViewHolder(View view) {
            super(view);
            headerText = view.findViewById(R.id.header);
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

    public static class ReplyViewHolder extends RecyclerView.ViewHolder {
        public RobotPrivate2ReplyView replyView;

        @SuppressLint("ResourceType")
        public ReplyViewHolder(View view) {
            super(view);
            // The generic findViewById casts to RobotPrivate2ReplyView on assignment, so another
            // view type under this id throws ClassCastException here.
            replyView = view.findViewById(R.id.robot_private_2_reply_view);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public Button addButton;
        public TextView addLeftCountText;
        public Button syncButton;
        public TextView tipsText;

        @SuppressLint("ResourceType")
        public FooterViewHolder(View view) {
            super(view);
            // Unlike RobotPrivate1ViewHolders.FooterViewHolder, this one also looks up
            // add_left_count and tips, each null if the footer layout lacks it.
            addButton = view.findViewById(R.id.add);
            addLeftCountText = view.findViewById(R.id.add_left_count);
            syncButton = view.findViewById(R.id.sync);
            tipsText = view.findViewById(R.id.tips);
        }
    }

}
