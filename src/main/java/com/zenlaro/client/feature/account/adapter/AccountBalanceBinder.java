/*
 * Connects the annotated-adapter library to AccountBalanceAdapter. It checks that the adapter
 * implements AccountBalanceAdapterBinder, inflates one of three layouts by view type, and forwards
 * binding to the matching bind method based on the holder's class. View types come from the
 * adapter's getItemViewType. The three TYPE constants, the layouts chosen here and
 * getViewTypeCount therefore have to stay in step.
 */
package com.zenlaro.client.feature.account.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class AccountBalanceBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Fails early with a clear RuntimeException, before any cast in onBindViewHolder could
        // fail.
        if (!(adapter instanceof AccountBalanceAdapterBinder)) {
            throw new RuntimeException("The adapter class AccountBalanceAdapter "
                    + "must implement the binder interface AccountBalanceAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // Needs the concrete AccountBalanceAdapter, not just the binder interface, to reach its
        // inflater.
        final AccountBalanceAdapter target = (AccountBalanceAdapter) adapter;
        if(viewType == AccountBalanceAdapter.TYPE_TITLE) {
            // attachToRoot is false because the RecyclerView attaches the row itself; parent is
            // still passed so the row's layout params are resolved.
            View view = target.getInflater().inflate(R.layout.account_basic_title_item_view, parent, false);
            return new AccountPermViewHolders.BasicTitleViewHolder(view);
        } else if(viewType == AccountBalanceAdapter.TYPE_BALANCE) {
            View view = target.getInflater().inflate(R.layout.account_balance_item_view, parent, false);
            return new AccountPermViewHolders.UseViewHolder(view);
        } else if(viewType == AccountBalanceAdapter.TYPE_EMPTY) {
            View view = target.getInflater().inflate(R.layout.empty_item_view, parent, false);
            return new AccountPermViewHolders.EmptyViewHolder(view);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder v, int idx) {
        AccountBalanceAdapterBinder binder = (AccountBalanceAdapterBinder) adapter;
        // Dispatch goes by holder class rather than view type, so each holder class must belong to
        // exactly one type.
        if (v instanceof AccountPermViewHolders.BasicTitleViewHolder) {
            binder.bindTitle((AccountPermViewHolders.BasicTitleViewHolder) v, idx);
        } else if (v instanceof AccountPermViewHolders.UseViewHolder) {
            binder.bindBalance((AccountPermViewHolders.UseViewHolder) v, idx);
        } else if (v instanceof AccountPermViewHolders.EmptyViewHolder) {
            binder.bindEmpty((AccountPermViewHolders.EmptyViewHolder) v, idx);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + v.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // Matches the three TYPE constants, 0 through 2.
        return 3;
    }
}
