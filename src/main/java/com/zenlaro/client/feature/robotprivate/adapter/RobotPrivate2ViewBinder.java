/*
 * Maps the four view types of a reply list to layouts and holders: header 0, empty 1, reply 2 and
 * footer 3. Each layout is inflated with RobotPrivate2ReplyAdapter's inflater and wrapped in its
 * holder from RobotPrivate2ViewHolders. onBindViewHolder then passes each holder, chosen by its
 * class, to the matching RobotPrivate2ReplyAdapterBinder callback with the row position. The
 * adapter must therefore be that concrete class and also implement that interface.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class RobotPrivate2ViewBinder implements SupportRecyclerAdapterDelegator {

    @Override
    public int getViewTypeCount() {
        // Four types, 0 to 3, matching the four branches below and the four callbacks of
        // RobotPrivate2ReplyAdapterBinder.
        return 4;
    }

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // Checks only the interface; the concrete class cast in onCreateViewHolder is not verified
        // here.
        if (!(adapter instanceof RobotPrivate2ReplyAdapterBinder)) {
            throw new RuntimeException("The adapter class RobotPrivate2ReplyAdapter must implement the binder interface RobotPrivate2ReplyAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // Throws ClassCastException if any other SupportAnnotatedAdapter is passed, since only
        // this class's inflater is used.
        RobotPrivate2ReplyAdapter robotAdapter = (RobotPrivate2ReplyAdapter) adapter;
        if (viewType == 0) {
            // The header, empty and footer layouts are the ones RobotPrivate1ViewBinder also
            // inflates. This footer holder additionally looks up the add-left-count and tips
            // texts, which stay null if that layout lacks them.
            View view = robotAdapter.getInflater().inflate(R.layout.reply_item_header_view, parent, false);
            return new RobotPrivate2ViewHolders.HeaderViewHolder(view);
        }
        if (viewType == 1) {
            View view = robotAdapter.getInflater().inflate(R.layout.reply_item_empty_view, parent, false);
            return new RobotPrivate2ViewHolders.EmptyViewHolder(view);
        }
        if (viewType == 2) {
            View view = robotAdapter.getInflater().inflate(R.layout.robot_private_2_reply_item_view, parent, false);
            return new RobotPrivate2ViewHolders.ReplyViewHolder(view);
        }
        if (viewType == 3) {
            View view = robotAdapter.getInflater().inflate(R.layout.reply_item_footer_view, parent, false);
            return new RobotPrivate2ViewHolders.FooterViewHolder(view);
        }
        // Any type outside 0 to 3, for example 4, fails here.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        RobotPrivate2ReplyAdapterBinder binder = (RobotPrivate2ReplyAdapterBinder) adapter;
        // The holder classes are distinct, so the order of checks does not affect which callback
        // runs.
        if (viewHolder instanceof RobotPrivate2ViewHolders.HeaderViewHolder) {
            binder.bindHeaderView((RobotPrivate2ViewHolders.HeaderViewHolder) viewHolder, position);
        } else if (viewHolder instanceof RobotPrivate2ViewHolders.EmptyViewHolder) {
            binder.bindEmptyView((RobotPrivate2ViewHolders.EmptyViewHolder) viewHolder, position);
        } else if (viewHolder instanceof RobotPrivate2ViewHolders.ReplyViewHolder) {
            binder.bindReplyView((RobotPrivate2ViewHolders.ReplyViewHolder) viewHolder, position);
        } else if (viewHolder instanceof RobotPrivate2ViewHolders.FooterViewHolder) {
            binder.bindFooterView((RobotPrivate2ViewHolders.FooterViewHolder) viewHolder, position);
        } else {
            // Reached only for a holder that was not built by onCreateViewHolder above.
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }
}
