/*
 * Creates and binds rows for GroupTopicAddAdapter, whose list holds either message rows or an
 * empty row. View type 0 inflates the message layout into an AddMessageHolder, type 1 inflates the
 * empty layout into an AddEmptyHolder, and any other type throws. Binding then picks bindMessage
 * or bindEmpty from the holder's class. For those calls the adapter must implement
 * GroupTopicAddAdapterBinder, which checkBinderInterfaceImplemented enforces.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class GroupTopicAddAdapterDelegate implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter baseAdapter) {
        if (!(baseAdapter instanceof GroupTopicAddAdapterBinder)) {
            throw new RuntimeException("The adapter class GroupTopicAddAdapter must implement the binder interface GroupTopicAddAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {

        // baseAdapter must be a GroupTopicAddAdapter, because the inflater is taken from that
        // class.
        GroupTopicAddAdapter adapter = (GroupTopicAddAdapter) baseAdapter;

        if (viewType == 0) {
            // The detail list's type 1 uses this same message layout, so AddMessageHolder and
            // DetailMessageHolder look up the same ids.
            View view = adapter.getInflater().inflate(R.layout.group_topic_message_item_view, parent, false);
            return new GroupTopicAddViewHolders.AddMessageHolder(view);
        }
        else if (viewType == 1) {
            View view = adapter.getInflater().inflate(R.layout.empty_item_view, parent, false);
            return new GroupTopicAddViewHolders.AddEmptyHolder(view);
        }
        else
            throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder holder, int position) {

        GroupTopicAddAdapterBinder binder = (GroupTopicAddAdapterBinder) baseAdapter;

        // An AddMessageHolder always comes from type 0 above, so checking the class keeps creation
        // and binding in step.
        if (holder instanceof GroupTopicAddViewHolders.AddMessageHolder) {
            binder.bindMessage((GroupTopicAddViewHolders.AddMessageHolder) holder, position);
        }
        else if (holder instanceof GroupTopicAddViewHolders.AddEmptyHolder) {
            binder.bindEmpty((GroupTopicAddViewHolders.AddEmptyHolder) holder, position);
        }
        else
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
    }

    @Override
    public int getViewTypeCount() {
        // Two types, 0 and 1. Adding a layout means updating both methods here and the binder
        // interface.
        return 2; // view type count
    }

}
