/*
 * Groups the five RecyclerView holders of the auto-reply list. Each holder finds its child views
 * once, when it is built, and keeps them in fields, so binding a recycled row does not repeat the
 * view lookups. Each holder matches one row kind: a rule, a trial banner, a footer with add, sync
 * and tutorial controls, a section header, and an empty-state label. The fields are public so a
 * binder can write to them directly.
 */
package com.zenlaro.client.feature.main.content.reply.auto.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.feature.main.content.reply.auto.view.AutoReplyView;

public class ViewHolders {
    /**
     * The private constructor keeps this class from being created; it only holds the nested
     * holders.
     */
    private ViewHolders() {}

    @SuppressLint("ResourceType")
    public static class AutoReplyViewHolder extends RecyclerView.ViewHolder {
        public AutoReplyView autoReplyView;

        public AutoReplyViewHolder(View itemView) {
            super(itemView);

            // The cast expects the layout's auto_reply_view to be an AutoReplyView; any other view
            // type throws ClassCastException here, when the row is created rather than when it is
            // bound.
            autoReplyView = (AutoReplyView) itemView.findViewById(R.id.auto_reply_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class TrialViewHolder extends RecyclerView.ViewHolder {
        public TrialView trialView;

        public TrialViewHolder(View itemView) {
            super(itemView);
            trialView = (TrialView) itemView.findViewById(R.id.trial_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public Button add;
        public TextView addLeftCount;
        public Button syncGrouping;
        public Button sync;
        public TextView tips;
        public LinearLayout tutorial;
        public TextView title;
        public TextView message;
        public ImageView thumb;

        /**
         * Each footer child is found once here; findViewById returns null for an id that is absent
         * from the inflated layout, so if the layout changes a binder must not assume all nine
         * fields are set.
         */
        public FooterViewHolder(View itemView) {
            super(itemView);
            add = (Button) itemView.findViewById(R.id.add);
            addLeftCount = (TextView) itemView.findViewById(R.id.add_left_count);
            syncGrouping = (Button) itemView.findViewById(R.id.sync_grouping);
            sync = (Button) itemView.findViewById(R.id.sync);
            tips = (TextView) itemView.findViewById(R.id.tips);
            tutorial = (LinearLayout) itemView.findViewById(R.id.tutorial);
            title = (TextView) itemView.findViewById(R.id.tutorial_title);
            message = (TextView) itemView.findViewById(R.id.tutorial_message);
            thumb = (ImageView) itemView.findViewById(R.id.tutorial_thumb);
        }
    }

    @SuppressLint("ResourceType")
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView header;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView.findViewById(R.id.header);
        }
    }

    @SuppressLint("ResourceType")
    public static class LabelViewHolder extends RecyclerView.ViewHolder {
        public TextView empty;

        public LabelViewHolder(View itemView) {
            super(itemView);
            empty = (TextView) itemView.findViewById(R.id.empty);
        }
    }
}
