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

/**
 * Static holder classes for the auto reply list rows; the private constructor keeps this a pure
 * namespace.
 */
public class ViewHolders {
    private ViewHolders() {}

    @SuppressLint("ResourceType")
    public static class AutoReplyViewHolder extends RecyclerView.ViewHolder {
        public AutoReplyView autoReplyView;

        public AutoReplyViewHolder(View itemView) {
            super(itemView);

            // The lookup runs once here so binding does not search the view tree again on every
            // scroll.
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
        public Button addButton;
        public TextView addLeftCountView;
        public Button syncGroupingButton;
        public Button syncButton;
        public TextView tip;
        public LinearLayout tutorial;
        public TextView tutorialTitle;
        public TextView tutorialMessage;
        public ImageView tutorialThumb;

        /**
         * Every id below must exist in the footer layout with the cast type; a missing id leaves
         * the field null.
         */
        public FooterViewHolder(View itemView) {
            super(itemView);
            addButton = (Button) itemView.findViewById(R.id.add);
            addLeftCountView = (TextView) itemView.findViewById(R.id.add_left_count);
            syncGroupingButton = (Button) itemView.findViewById(R.id.sync_grouping);
            syncButton = (Button) itemView.findViewById(R.id.sync);
            tip = (TextView) itemView.findViewById(R.id.tip);
            tutorial = (LinearLayout) itemView.findViewById(R.id.tutorial);
            tutorialTitle = (TextView) itemView.findViewById(R.id.tutorial_title);
            tutorialMessage = (TextView) itemView.findViewById(R.id.tutorial_message);
            tutorialThumb = (ImageView) itemView.findViewById(R.id.tutorial_thumb);
        }
    }

    @SuppressLint("ResourceType")
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerView = (TextView) itemView.findViewById(R.id.header);
        }
    }

    @SuppressLint("ResourceType")
    public static class LabelViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;

        public LabelViewHolder(View itemView) {
            super(itemView);
            labelView = (TextView) itemView.findViewById(R.id.label);
        }
    }
}
