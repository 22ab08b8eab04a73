/*
 * Caches the widgets of the three row kinds of the group topic list that GroupTopicAdapterDelegate
 * creates. TopicTrialHolder wraps a single TrialView. TopicSettingHolder wraps a SwitchItemView, a
 * detail layout, a nested RecyclerView and three buttons. TopicItemHolder wraps one topic's title,
 * message text, thumbnail and delete icon.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.SwitchItemView;
import com.zenlaro.client.common.view.TrialView;

public class GroupTopicViewHolders {

    private GroupTopicViewHolders() {
    }

    @SuppressLint("ResourceType")
    public static class TopicTrialHolder extends RecyclerView.ViewHolder {

        public TrialView trialView;

        public TopicTrialHolder(View view) {
            super(view);
            trialView = view.findViewById(2131231451);
        }

    }

    @SuppressLint("ResourceType")
    public static class TopicSettingHolder extends RecyclerView.ViewHolder {

        public SwitchItemView groupTopicSettingView;
        public LinearLayout groupTopicSettingDetail;
        /**
         * This is a RecyclerView nested inside a row, so it shows nothing until bind code gives it
         * its own adapter and layout manager.
         */
        public RecyclerView settingTable;
        public Button add, sync, syncGrouping;

        /**
         * These ids are written fully qualified but resolve to the same R class as the import.
         */
        public TopicSettingHolder(View view) {
            super(view);
            groupTopicSettingView = view.findViewById(com.zenlaro.client.R.id.group_topic_setting_view);
            groupTopicSettingDetail = view.findViewById(com.zenlaro.client.R.id.group_topic_setting_detail);
            settingTable = view.findViewById(com.zenlaro.client.R.id.setting_table);
            add = view.findViewById(com.zenlaro.client.R.id.add);
            sync = view.findViewById(com.zenlaro.client.R.id.sync);
            syncGrouping = view.findViewById(com.zenlaro.client.R.id.sync_grouping);
        }

    }

    @SuppressLint("ResourceType")
    public static class TopicItemHolder extends RecyclerView.ViewHolder {

        public TextView title, message;
        public ImageView delete, thumb;

        /**
         * The lookups happen once per holder. A recycled holder is rebound at other positions with
         * these same references, so bind code must reset every field it sets.
         */
        public TopicItemHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            delete = view.findViewById(2131230910);
            message = view.findViewById(com.zenlaro.client.R.id.message);
            thumb = view.findViewById(com.zenlaro.client.R.id.thumb);
        }

    }

}
