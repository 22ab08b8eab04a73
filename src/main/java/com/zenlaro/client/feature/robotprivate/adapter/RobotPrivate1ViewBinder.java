/*
 * Maps the four view types of a reply list to layouts and holders: header 0, empty 1, reply 2 and
 * footer 3. Each layout is inflated with RobotPrivate1ReplyAdapter's inflater and wrapped in its
 * holder from RobotPrivate1ViewHolders. onBindViewHolder then hands each holder, chosen by its
 * class, to the matching RobotPrivate1ReplyAdapterBinder callback along with the row position. The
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

public class RobotPrivate1ViewBinder implements SupportRecyclerAdapterDelegator {

    @Override
    public int getViewTypeCount() {
        // Four types, 0 to 3, one per branch in onCreateViewHolder and one per callback in
        // RobotPrivate1ReplyAdapterBinder.
        return 4;
    }

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // Checks only the interface, not the concrete RobotPrivate1ReplyAdapter class that
        // onCreateViewHolder casts to.
        if (!(adapter instanceof RobotPrivate1ReplyAdapterBinder)) {
            throw new RuntimeException("The adapter class RobotPrivate1ReplyAdapter must implement the binder interface RobotPrivate1ReplyAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // Throws ClassCastException if another SupportAnnotatedAdapter is passed in, since only
        // this class's inflater is used.
        RobotPrivate1ReplyAdapter robotAdapter = (RobotPrivate1ReplyAdapter) adapter;
        if (viewType == 0) {
            // The header, empty and footer layouts are the same ones RobotPrivate2ViewBinder
            // inflates; only the reply row layout differs.
            View view = robotAdapter.getInflater().inflate(R.layout.reply_item_header_view, parent, false);
            return new RobotPrivate1ViewHolders.HeaderViewHolder(view);
        }
        if (viewType == 1) {
            View view = robotAdapter.getInflater().inflate(R.layout.reply_item_empty_view, parent, false);
            return new RobotPrivate1ViewHolders.EmptyViewHolder(view);
        }
        if (viewType == 2) {
            View view = robotAdapter.getInflater().inflate(R.layout.robot_private_1_reply_item_view, parent, false);
            return new RobotPrivate1ViewHolders.ReplyViewHolder(view);
        }
        if (viewType == 3) {
            View view = robotAdapter.getInflater().inflate(R.layout.reply_item_footer_view, parent, false);
            return new RobotPrivate1ViewHolders.FooterViewHolder(view);
        }
        // Any type outside 0 to 3, for example 4, fails here.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        RobotPrivate1ReplyAdapterBinder binder = (RobotPrivate1ReplyAdapterBinder) adapter;
        // The four holder classes are distinct, so the order of these checks does not change the
        // result.
        if (viewHolder instanceof RobotPrivate1ViewHolders.HeaderViewHolder) {
            binder.bindHeaderView((RobotPrivate1ViewHolders.HeaderViewHolder) viewHolder, position);
        } else if (viewHolder instanceof RobotPrivate1ViewHolders.EmptyViewHolder) {
            binder.bindEmptyView((RobotPrivate1ViewHolders.EmptyViewHolder) viewHolder, position);
        } else if (viewHolder instanceof RobotPrivate1ViewHolders.ReplyViewHolder) {
            binder.bindReplyView((RobotPrivate1ViewHolders.ReplyViewHolder) viewHolder, position);
        } else if (viewHolder instanceof RobotPrivate1ViewHolders.FooterViewHolder) {
            binder.bindFooterView((RobotPrivate1ViewHolders.FooterViewHolder) viewHolder, position);
        } else {
            // Reached only for a holder that onCreateViewHolder above did not build.
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }
}
