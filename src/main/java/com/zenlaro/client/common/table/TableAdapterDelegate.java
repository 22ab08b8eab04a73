/*
 * Connects the annotated adapter's callbacks to TableAdapter. The delegate first checks that the
 * adapter implements TableAdapterBinder, then creates a RowViewHolder from the row layout for the
 * single view type, and passes each bind to bindRow.
 */
package com.zenlaro.client.common.table;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class TableAdapterDelegate implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // Failing here, at setup time, ensures the cast in onBindViewHolder cannot fail later.
        if (!(adapter instanceof TableAdapterBinder)) {
            throw new RuntimeException("The adapter class TableAdapter must implement the " +
                    "binder interface TableAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        TableAdapter tableAdapter = (TableAdapter) adapter;
        RecyclerView.ViewHolder vh;
        View view;
        switch (viewType) {

            // Matches TableAdapter.ROW_VIEW_TYPE; any other view type throws below.
            case 0:
                // The attachToRoot argument is false because RecyclerView attaches the holder's
                // view itself; the parent is passed only so the layout's params are resolved.
                view = tableAdapter.getInflater().inflate(R.layout.table_row_view, parent, false);
                vh = new TableHolders.RowViewHolder(view);
                break;

            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter rawAdapter, RecyclerView.ViewHolder holder, int position) {
        TableAdapterBinder adapter = (TableAdapterBinder) rawAdapter;
        // Only RowViewHolder instances are created above, so the else branch is reached only when
        // a foreign holder is passed in.
        if (holder instanceof TableHolders.RowViewHolder) {
            adapter.bindRow((TableHolders.RowViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must agree with the number of cases handled in onCreateViewHolder.
        return 1;
    }
}
