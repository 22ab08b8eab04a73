/*
 * Creates and binds the rows of GroupTopicDetailAdapter. View type 0 is a header row held by a
 * DetailHeaderHolder, and type 1 is a message row held by a DetailMessageHolder. The created
 * holder's class then decides whether bindHeader or bindMessage runs, so binding agrees with
 * creation without rereading the type. The adapter plays two roles: as a GroupTopicDetailAdapter
 * it supplies the LayoutInflater, and as a GroupTopicDetailAdapterBinder it receives the bind
 * calls.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class GroupTopicDetailAdapterDelegate implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter baseAdapter) {
        if (!(baseAdapter instanceof GroupTopicDetailAdapterBinder)) {
            throw new RuntimeException("The adapter class GroupTopicDetailAdapter must implement the binder interface GroupTopicDetailAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {

        GroupTopicDetailAdapter adapter = (GroupTopicDetailAdapter) baseAdapter;

        if (viewType == 0) {
            View view = adapter.getInflater().inflate(R.layout.group_topic_detail_header_item_view, parent, false);
            return new GroupTopicDetailViewHolders.DetailHeaderHolder(view);
        }
        else if (viewType == 1) {
            // This is the same message layout the add list uses for its type 0, here wrapped in
            // the detail holder, which does not look up group_topic_item.
            View view = adapter.getInflater().inflate(R.layout.group_topic_message_item_view, parent, false);
            return new GroupTopicDetailViewHolders.DetailMessageHolder(view);
        }
        else
            throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder holder, int position) {

        // This cast succeeds for any adapter that passed checkBinderInterfaceImplemented.
        GroupTopicDetailAdapterBinder binder = (GroupTopicDetailAdapterBinder) baseAdapter;

        if (holder instanceof GroupTopicDetailViewHolders.DetailHeaderHolder) {
            binder.bindHeader((GroupTopicDetailViewHolders.DetailHeaderHolder) holder, position);
        }
        else if (holder instanceof GroupTopicDetailViewHolders.DetailMessageHolder) {
            binder.bindMessage((GroupTopicDetailViewHolders.DetailMessageHolder) holder, position);
        }
        else
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
    }

    @Override
    public int getViewTypeCount() {
        // Two types; keep this in step with the branches in onCreateViewHolder.
        return 2; // view type count
    }

}
