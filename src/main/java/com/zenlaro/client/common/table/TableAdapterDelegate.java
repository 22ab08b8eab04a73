package com.zenlaro.client.common.table;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

/**
 * Supports only view type 0, the row type declared on TableAdapter.ROW_VIEW_TYPE.
 */
public class TableAdapterDelegate implements com.hannesdorfmann.a.b.a.b_2 {

    @Override
    public void a(com.hannesdorfmann.a.b.a.a_2 adapter) {
        // Fails fast at setup, so binding never casts an adapter that lacks bindRow.
        if (!(adapter instanceof TableAdapterBinder)) {
            throw new RuntimeException("The adapter class TableAdapter must implement the " +
                    "binder interface TableAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.v a(com.hannesdorfmann.a.b.a.a_2 adapter, ViewGroup parent, int viewType) {
        // This cast assumes the adapter is a TableAdapter, not merely a TableAdapterBinder.
        TableAdapter tableAdapter = (TableAdapter) adapter;
        RecyclerView.v vh;
        View view;
        switch (viewType) {

            case 0:
                view = tableAdapter.e().inflate(R.layout.table_row_view, parent, false);
                vh = new TableHolders.RowViewHolder(view);
                break;

            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
        return vh;
    }

    @Override
    public void a(com.hannesdorfmann.a.b.a.a_2 rawAdapter, RecyclerView.v holder, int position) {
        TableAdapterBinder adapter = (TableAdapterBinder) rawAdapter;
        if (holder instanceof TableHolders.RowViewHolder) {
            adapter.bindRow((TableHolders.RowViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override
    public int a() {
        // Must match the number of cases handled in the switch above.
        return 1;
    }
}
