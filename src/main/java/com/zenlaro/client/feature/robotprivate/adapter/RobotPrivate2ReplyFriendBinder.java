/*
 * Routes a RecyclerView adapter's work by view type for the friend list. Type 0 inflates a friend
 * row and type 1 an empty placeholder, and binding is handed back to the adapter through
 * RobotPrivate2ReplyFriendAdapterBinder. checkBinderInterfaceImplemented guards the cast that
 * onBindViewHolder relies on later. onCreateViewHolder also needs the adapter to be a
 * RobotPrivate2ReplyFriendAdapter, because it uses that class's inflater.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class RobotPrivate2ReplyFriendBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Fails fast with a RuntimeException before any bind, since onBindViewHolder casts the
        // adapter to this interface without checking.
        if (!(adapter instanceof RobotPrivate2ReplyFriendAdapterBinder)) {
            throw new RuntimeException("The adapter class RobotPrivate2ReplyFriendAdapter must implement the binder interface RobotPrivate2ReplyFriendAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, ViewGroup
            parent, int viewType) {
        // This cast to the concrete adapter class is stricter than the interface check above; any
        // other adapter type throws ClassCastException here.
        RobotPrivate2ReplyFriendAdapter adapter = (RobotPrivate2ReplyFriendAdapter) baseAdapter;

        if (viewType == 0) {
            // attachToRoot is false, so the parent supplies layout params while RecyclerView
            // attaches the row itself.
            View view = adapter.getInflater().inflate(R.layout.robot_private_2_friend_item_view, parent, false);
            return new RobotPrivate2ViewHolders2.FriendViewHolder(view);
        }

        if (viewType == 1) {
            View view = adapter.getInflater().inflate(R.layout.empty_item_view, parent, false);
            return new RobotPrivate2ViewHolders2.EmptyViewHolder(view);
        }

        // Any type other than 0 or 1 throws, so getViewTypeCount must stay in step with these
        // branches.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder viewHolder, int position) {
        RobotPrivate2ReplyFriendAdapterBinder viewBinder =
                (RobotPrivate2ReplyFriendAdapterBinder) baseAdapter;

        // Dispatch goes by holder class rather than view type, so each holder created above
        // reaches its matching bind method.
        if (viewHolder instanceof RobotPrivate2ViewHolders2.FriendViewHolder) {
            viewBinder.bindFriendItem((RobotPrivate2ViewHolders2.FriendViewHolder) viewHolder, position);
        } else if (viewHolder instanceof RobotPrivate2ViewHolders2.EmptyViewHolder) {
            viewBinder.bindEmptyItem((RobotPrivate2ViewHolders2.EmptyViewHolder) viewHolder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }

    // Number of view types: friend item and empty placeholder
    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
