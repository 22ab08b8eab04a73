/*
 * Builds and binds the three row kinds of the account group list for an annotated RecyclerView
 * adapter. The view type 0, 1 or 2 chooses which layout onCreateViewHolder inflates and which
 * holder wraps it. onBindViewHolder then checks the holder's class and passes it to the matching
 * AccountGroupAdapterBinder method, which the adapter implements. checkBinderInterfaceImplemented
 * enforces that rule early, so a missing implementation fails with a clear message.
 */
package com.zenlaro.client.feature.account.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class AccountGroupBinder implements SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter baseAdapter) {
        // Fails fast with a readable message when the adapter lacks the binder interface that
        // onBindViewHolder casts it to.
        if (!(baseAdapter instanceof AccountGroupAdapterBinder)) {
            throw new RuntimeException(
                    "The adapter class AccountGroupAdapter must implement the binder interface AccountGroupAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the branches in onCreateViewHolder: types 0, 1 and 2.
        return 3;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {
        // The cast assumes the adapter is an AccountGroupAdapter; any other adapter throws
        // ClassCastException here.
        AccountGroupAdapter adapter = (AccountGroupAdapter) baseAdapter;
        // 0 is the title row, 1 the group check box row and 2 the empty row; any other number
        // throws below.
        if (viewType == 0) {
            // Inflates with attachToRoot false so that RecyclerView, not the inflater, adds the
            // row to parent.
            final View view = adapter.getInflater().inflate(R.layout.account_basic_title_item_view, parent, false);
            return new AccountGroupViewHolders.BasicTitleViewHolder(view);
        } else if (viewType == 1) {
            final View view = adapter.getInflater().inflate(R.layout.account_group_item_view, parent, false);
            return new AccountGroupViewHolders.GroupViewHolder(view);
        } else if (viewType == 2) {
            final View view = adapter.getInflater().inflate(R.layout.empty_item_view, parent, false);
            return new AccountGroupViewHolders.EmptyViewHolder(view);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder holder, int position) {
        AccountGroupAdapterBinder binder = (AccountGroupAdapterBinder) baseAdapter;
        // Dispatch goes by the holder's class, not the view type, so a GroupViewHolder always
        // reaches bindGroupViewHolder.
        if (holder instanceof AccountGroupViewHolders.BasicTitleViewHolder) {
            binder.bindBasicTitleViewHolder((AccountGroupViewHolders.BasicTitleViewHolder) holder, position);
        } else if (holder instanceof AccountGroupViewHolders.GroupViewHolder) {
            binder.bindGroupViewHolder((AccountGroupViewHolders.GroupViewHolder) holder, position);
        } else if (holder instanceof AccountGroupViewHolders.EmptyViewHolder) {
            binder.bindEmptyViewHolder((AccountGroupViewHolders.EmptyViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException(
                    "Binder method not found for unknown viewholder class " + holder.toString());
        }

    }
}
