/*
 * Creates and binds the three row kinds of the group topic list for GroupTopicAdapter.
 * onCreateViewHolder maps view types 0, 1 and 2 to the trial, setting and topic item layouts and
 * wraps each in its matching holder. onBindViewHolder then checks the holder's class and routes it
 * to the matching bind method. The adapter plays two roles: as a GroupTopicAdapter it supplies the
 * inflater, and as a GroupTopicAdapterBinder it receives the bind calls, which
 * checkBinderInterfaceImplemented verifies up front.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class GroupTopicAdapterDelegate implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter baseAdapter) {
        // Failing here gives a clear message at setup, rather than a ClassCastException on the
        // first bind.
        if (!(baseAdapter instanceof GroupTopicAdapterBinder)) {
            throw new RuntimeException("The adapter class GroupTopicAdapter must implement the binder interface GroupTopicAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {

        // The inflater comes from the concrete class, so any other SupportAnnotatedAdapter fails
        // this cast with a ClassCastException.
        GroupTopicAdapter adapter = (GroupTopicAdapter) baseAdapter;

        if (viewType == 0) {
            // attachToRoot is false so that RecyclerView attaches the row itself, while parent
            // still supplies the layout params.
            View view = adapter.getInflater().inflate(R.layout.trial_item_view, parent, false);
            return new GroupTopicViewHolders.TopicTrialHolder(view);
        }
        else if (viewType == 1) {
            View view = adapter.getInflater().inflate(R.layout.group_topic_setting_item, parent, false);
            return new GroupTopicViewHolders.TopicSettingHolder(view);
        }
        else if (viewType == 2) {
            View view = adapter.getInflater().inflate(R.layout.group_topic_item_view, parent, false);
            return new GroupTopicViewHolders.TopicItemHolder(view);
        }
        else
            throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder holder, int position) {

        GroupTopicAdapterBinder binder = (GroupTopicAdapterBinder) baseAdapter;

        // Dispatch goes by holder class rather than by view type, so each holder always reaches
        // the bind method that matches the layout it was built for.
        if (holder instanceof GroupTopicViewHolders.TopicTrialHolder) {
            binder.bindTrial((GroupTopicViewHolders.TopicTrialHolder) holder, position);
        }
        else if (holder instanceof GroupTopicViewHolders.TopicSettingHolder) {
            binder.bindSetting((GroupTopicViewHolders.TopicSettingHolder) holder, position);
        }
        else if (holder instanceof GroupTopicViewHolders.TopicItemHolder) {
            binder.bindItem((GroupTopicViewHolders.TopicItemHolder) holder, position);
        }
        else
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of view types onCreateViewHolder accepts, which are 0 to 2.
        return 3; // view type count
    }

}
