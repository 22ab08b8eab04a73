/*
 * Holds one RecyclerView holder class per row type. Each holder looks up its child views once in
 * its constructor, so binding can reuse the references. Every id must exist in the layout the
 * delegate inflates for that type, because findViewById returns null otherwise and the later bind
 * call would fail.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.feature.main.content.reply.timednotice.view.TimedNoticeReplyView;

public class TimedNoticeReplyViewHolders {

    /**
     * Serves only as a container for the nested holder classes, so it cannot be instantiated.
     */
    private TimedNoticeReplyViewHolders() {
        // Helper class
    }

    @SuppressLint("ResourceType")
    public static class TrialViewHolder extends RecyclerView.ViewHolder {
        public TrialView trialView;

        /**
         * The adapter later refreshes this widget with the group and trial settings.
         */
        public TrialViewHolder(View itemView) {
            super(itemView);
            trialView = (TrialView) itemView.findViewById(R.id.trial_view);
        }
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
    public static class TimedNoticeViewHolder extends RecyclerView.ViewHolder {
        public TimedNoticeReplyView timedNoticeView;

        /**
         * Each bind gives this view one TimedNoticeItem and the group.
         */
        public TimedNoticeViewHolder(View itemView) {
            super(itemView);
            timedNoticeView = (TimedNoticeReplyView) itemView.findViewById(R.id.timed_notice_reply_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each time the footer is bound, the adapter sets the enabled state and click listeners on
         * these buttons and hides tipsText.
         */
        public Button addButton;
        public TextView addLeftCountText;
        public Button syncGroupingButton;
        public Button syncButton;
        public TextView tipsText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            addButton = (Button) itemView.findViewById(R.id.add);
            addLeftCountText = (TextView) itemView.findViewById(R.id.add_left_count);
            syncGroupingButton = (Button) itemView.findViewById(R.id.sync_grouping);
            syncButton = (Button) itemView.findViewById(R.id.sync);
            tipsText = (TextView) itemView.findViewById(R.id.tips);
        }
    }
}
