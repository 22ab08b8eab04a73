/*
 * Groups the reply-list row holders. Each one looks up its child views once in the constructor and
 * exposes them as public fields for the adapter's bind callbacks.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate4ReplyView;

public class RobotPrivate4ReplyViewHolders {

    /**
     * Not instantiable; the class only scopes the four nested holder classes.
     */
    private RobotPrivate4ReplyViewHolders() {
    }

    @SuppressLint("ResourceType")
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = (TextView) itemView.findViewById(R.id.header);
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

    @SuppressLint("ResourceType")
    public static class ReplyViewHolder extends RecyclerView.ViewHolder {
        public RobotPrivate4ReplyView replyView;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            // Cast to the custom RobotPrivate4ReplyView, so a different view type under that id
            // throws ClassCastException when the holder is built.
            replyView = (RobotPrivate4ReplyView) itemView.findViewById(R.id.robot_private_4_reply_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * The footer holder attaches no listeners, so whoever implements bindFooterItem must wire
         * the clicks and text for the add and sync buttons.
         */
        public Button addButton;
        public TextView addLeftCountText;
        public Button syncButton;
        public TextView tipsText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // If any of these four ids is missing from the footer layout, its field is left null
            // rather than failing here.
            addButton = (Button) itemView.findViewById(R.id.add);
            addLeftCountText = (TextView) itemView.findViewById(R.id.add_left_count);
            syncButton = (Button) itemView.findViewById(R.id.sync);
            tipsText = (TextView) itemView.findViewById(R.id.tips);
        }
    }
}
