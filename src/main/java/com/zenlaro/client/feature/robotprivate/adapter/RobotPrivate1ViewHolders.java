/*
 * Holds the four row holders of this reply list, each caching its child views at construction.
 * These are the header and empty texts, the RobotPrivate1ReplyView of a reply row, and the
 * footer's add and sync buttons. Fields stay null when a layout lacks the looked-up id.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate1ReplyView;

public class RobotPrivate1ViewHolders {

    /**
     * Private; the class only groups the nested holders.
     */
    private RobotPrivate1ViewHolders() {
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
        public RobotPrivate1ReplyView replyView;

        @SuppressLint("ResourceType")
        public ReplyViewHolder(View view) {
            super(view);
            // The generic findViewById casts to RobotPrivate1ReplyView on assignment, so a
            // different view type under this id throws ClassCastException here.
            replyView = view.findViewById(R.id.robot_private_1_reply_view);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public Button addButton;
        public Button syncButton;

        @SuppressLint("ResourceType")
        public FooterViewHolder(View view) {
            super(view);
            // Unlike RobotPrivate2ViewHolders.FooterViewHolder, this footer keeps only the two
            // buttons and no count or tips text.
            addButton = view.findViewById(R.id.add);
            syncButton = view.findViewById(R.id.sync);
        }
    }

}
