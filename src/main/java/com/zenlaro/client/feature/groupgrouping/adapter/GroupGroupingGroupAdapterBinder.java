/*
 * Creates and binds the view holders of GroupGroupingGroupAdapter for the annotated adapter
 * library. onCreateViewHolder turns TYPE_GROUP and TYPE_EMPTY into their layouts and holder
 * classes. onBindViewHolder routes each holder to bindItem or bindEmpty of
 * GroupGroupingGroupBinder according to its class.
 */
package com.zenlaro.client.feature.groupgrouping.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class GroupGroupingGroupAdapterBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator
{

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Checked up front so that the binder cast in onBindViewHolder cannot fail later.
        if (!(adapter instanceof GroupGroupingGroupBinder)) {
            throw new RuntimeException("The adapter class GroupGroupingGroupAdapter must implement the binder interface GroupGroupingGroupAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // The cast is needed to reach getInflater, and another adapter class would throw
        // ClassCastException.
        GroupGroupingGroupAdapter realAdapter = (GroupGroupingGroupAdapter) adapter;
        if (viewType == GroupGroupingGroupAdapter.TYPE_GROUP) {
            // Inflated with attachToRoot false because RecyclerView adds the row view itself.
            View layout = realAdapter.getInflater().inflate(R.layout.group_grouping_group_item_view, parent, false);
            return new GroupGroupingGroupHolders.GroupViewHolder(layout);
        }
        if (viewType == GroupGroupingGroupAdapter.TYPE_EMPTY) {
            View layout = realAdapter.getInflater().inflate(R.layout.empty_item_view, parent, false);
            return new GroupGroupingGroupHolders.EmptyViewHolder(layout);
        }

        // Any view type other than 0 or 1 is rejected.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter,
                                                RecyclerView.ViewHolder viewHolder,
                                                int position) {
        GroupGroupingGroupBinder binder = (GroupGroupingGroupBinder) adapter;
        if (viewHolder instanceof GroupGroupingGroupHolders.GroupViewHolder) {
            // The position is passed on unchanged, and bindItem uses it directly as an index into
            // the group list.
            binder.bindItem((GroupGroupingGroupHolders.GroupViewHolder) viewHolder, position);
            return;
        }
        if (viewHolder instanceof GroupGroupingGroupHolders.EmptyViewHolder) {
            binder.bindEmpty((GroupGroupingGroupHolders.EmptyViewHolder) viewHolder, position);
            return;
        }

        throw new IllegalArgumentException("Binder method not found for unknown viewholder class " +
                viewHolder.toString());
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two TYPE constants of the adapter.
        return 2;
    }


}
