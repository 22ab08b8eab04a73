/*
 * Maps view type 0 to a header row and type 1 to a group container row. Each is inflated through
 * the RobotPrivate0ReplyAdapter's inflater and wrapped in the matching holder from
 * RobotPrivate0ViewHolders. Binding then dispatches on the holder's class to a
 * RobotPrivate0ReplyAdapterBinder callback. So the adapter must be that concrete class and also
 * implement that interface.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class RobotPrivate0ViewBinder implements SupportRecyclerAdapterDelegator {

    @Override
    public int getViewTypeCount() {
        // Kept equal to the branch count in onCreateViewHolder, so types run from 0 to 1.
        return 2;
    }

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // Throws RuntimeException up front, rather than a ClassCastException at the first bind.
        if (!(adapter instanceof RobotPrivate0ReplyAdapterBinder)) {
            throw new RuntimeException("The adapter class RobotPrivate0ReplyAdapter must implement the binder interface RobotPrivate0ReplyAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        RobotPrivate0ReplyAdapter robotAdapter = (RobotPrivate0ReplyAdapter) adapter;
        // The viewType comes from the adapter, so its getItemViewType must return these same
        // numbers: 0 for the header, 1 for a group container.
        if (viewType == 0) {
            View view = robotAdapter.getInflater().inflate(R.layout.robot_private_0_header, parent, false);
            return new RobotPrivate0ViewHolders.HeaderViewHolder(view);
        }
        if (viewType == 1) {
            View view = robotAdapter.getInflater().inflate(R.layout.robot_private_0_group_container, parent, false);
            return new RobotPrivate0ViewHolders.GroupContainerViewHolder(view);
        }
        // Any other number, for example 2, fails here.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        RobotPrivate0ReplyAdapterBinder binder = (RobotPrivate0ReplyAdapterBinder) adapter;
        // The two holder classes are distinct, so checking header first does not change which
        // callback runs.
        if (viewHolder instanceof RobotPrivate0ViewHolders.HeaderViewHolder) {
            binder.bindHeaderView((RobotPrivate0ViewHolders.HeaderViewHolder) viewHolder, position);
        } else if (viewHolder instanceof RobotPrivate0ViewHolders.GroupContainerViewHolder) {
            binder.bindGroupContainerView((RobotPrivate0ViewHolders.GroupContainerViewHolder) viewHolder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }
}
