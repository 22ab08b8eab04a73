/*
 * Maps a recycler list's two row kinds to layouts and holders. onCreateViewHolder inflates a
 * friend row for type 0 or an empty row for type 1. onBindViewHolder then hands the holder, chosen
 * by its class, to the matching ManageFriendAdapterBinder callback. The adapter passed in is cast
 * twice: to ManageFriendAdapter for its inflater, and to the binder interface for filling rows. So
 * it must be both.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class ManageFriendBinder implements SupportRecyclerAdapterDelegator {

    @Override
    public int getViewTypeCount() {
        // Must equal the number of type branches in onCreateViewHolder, so valid types are 0 and
        // 1.
        return 2;
    }

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // Fails early with a RuntimeException; an adapter that passes this check will not fail the
        // binder cast in onBindViewHolder.
        if (!(adapter instanceof ManageFriendAdapterBinder)) {
            throw new RuntimeException("The adapter class ManageFriendAdapter must implement the binder interface ManageFriendAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // Throws ClassCastException for any other SupportAnnotatedAdapter, because only this
        // class's inflater is used.
        ManageFriendAdapter manageAdapter = (ManageFriendAdapter) adapter;
        if (viewType == 0) {
            // Passing false leaves the row unattached, since RecyclerView adds it itself, while
            // parent still supplies the layout params.
            View view = manageAdapter.getInflater().inflate(R.layout.manage_friend_item_view, parent, false);
            return new ManageFriendViewHolders.FriendViewHolder(view);
        }
        if (viewType == 1) {
            View view = manageAdapter.getInflater().inflate(R.layout.empty_item_view, parent, false);
            return new ManageFriendViewHolders.EmptyViewHolder(view);
        }
        // Any type other than 0 or 1, for example 2, ends here.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        ManageFriendAdapterBinder binder = (ManageFriendAdapterBinder) adapter;
        // Dispatch goes by holder class, so a holder built above always reaches its own callback
        // whatever the position.
        if (viewHolder instanceof ManageFriendViewHolders.FriendViewHolder) {
            binder.bindFriendView((ManageFriendViewHolders.FriendViewHolder) viewHolder, position);
        } else if (viewHolder instanceof ManageFriendViewHolders.EmptyViewHolder) {
            binder.bindEmptyView((ManageFriendViewHolders.EmptyViewHolder) viewHolder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }
}
