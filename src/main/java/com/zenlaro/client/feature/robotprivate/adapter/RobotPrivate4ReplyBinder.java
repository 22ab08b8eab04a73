/*
 * Routes RecyclerView view creation and binding for the reply list across four row kinds: type 0
 * header, 1 empty, 2 reply and 3 footer. onCreateViewHolder inflates the matching layout through
 * the concrete RobotPrivate4ReplyAdapter's inflater and wraps it in a holder from
 * RobotPrivate4ReplyViewHolders. onBindViewHolder then picks the callback on
 * RobotPrivate4ReplyAdapterBinder from the holder's class. checkBinderInterfaceImplemented is the
 * guard that makes that later cast succeed.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class RobotPrivate4ReplyBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Checked up front so a mismatched adapter fails once with a clear message instead of a
        // ClassCastException on the first bind.
        if (!(adapter instanceof RobotPrivate4ReplyAdapterBinder)) {
            throw new RuntimeException(
                    "The adapter class RobotPrivate4ReplyAdapter must implement the binder interface RobotPrivate4ReplyAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, ViewGroup
            parent, int viewType) {
        // Requires the concrete adapter class, not just the binder interface, because getInflater
        // is called on it.
        RobotPrivate4ReplyAdapter adapter = (RobotPrivate4ReplyAdapter) baseAdapter;

        if (viewType == 0) {
            // Passing parent with attachToRoot false gives correct layout params without
            // attaching; RecyclerView adds the view itself.
            View view = adapter.getInflater().inflate(R.layout.reply_item_header_view, parent, false);
            return new RobotPrivate4ReplyViewHolders.HeaderViewHolder(view);
        }

        if (viewType == 1) {
            View view = adapter.getInflater().inflate(R.layout.reply_item_empty_view, parent, false);
            return new RobotPrivate4ReplyViewHolders.EmptyViewHolder(view);
        }

        if (viewType == 2) {
            View view = adapter.getInflater().inflate(R.layout.robot_private_4_reply_item_view, parent, false);
            return new RobotPrivate4ReplyViewHolders.ReplyViewHolder(view);
        }


        if (viewType == 3) {
            View view = adapter.getInflater().inflate(R.layout.reply_item_footer_view, parent, false);
            return new RobotPrivate4ReplyViewHolders.FooterViewHolder(view);
        }

        // Types outside 0 to 3 throw, so a new row kind needs a branch here, a holder, a bind
        // callback and a higher getViewTypeCount.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder viewHolder, int position) {
        RobotPrivate4ReplyAdapterBinder viewBinder =
                (RobotPrivate4ReplyAdapterBinder) baseAdapter;

        // Each holder class created above maps to exactly one callback, so the final else is
        // reached only by a holder built elsewhere.
        if (viewHolder instanceof RobotPrivate4ReplyViewHolders.HeaderViewHolder) {
            viewBinder.bindHeaderItem((RobotPrivate4ReplyViewHolders.HeaderViewHolder) viewHolder, position);
        } else if (viewHolder instanceof RobotPrivate4ReplyViewHolders.EmptyViewHolder) {
            viewBinder.bindEmptyItem((RobotPrivate4ReplyViewHolders.EmptyViewHolder) viewHolder, position);
        } else if (viewHolder instanceof RobotPrivate4ReplyViewHolders.ReplyViewHolder) {
            viewBinder.bindReplyItem((RobotPrivate4ReplyViewHolders.ReplyViewHolder) viewHolder, position);
        } else if (viewHolder instanceof RobotPrivate4ReplyViewHolders.FooterViewHolder) {
            viewBinder.bindFooterItem((RobotPrivate4ReplyViewHolders.FooterViewHolder) viewHolder, position);
        } else {
            throw new IllegalArgumentException(
                    "Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }

    // Number of view types: header, empty, reply item and footer
    @Override
    public int getViewTypeCount() {
        return 4;
    }
}
