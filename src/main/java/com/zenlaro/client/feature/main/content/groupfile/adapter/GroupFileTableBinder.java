/*
 * Creates and binds row view holders for GroupFileTableAdapter. It checks that the adapter
 * implements GroupFileTableAdapterBinder and inflates table_row_view for the single view type.
 * Each bind is forwarded to the adapter's bindRow with the holder and position. Any other view
 * type or holder class raises IllegalArgumentException.
 */
package com.zenlaro.client.feature.main.content.groupfile.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class GroupFileTableBinder implements SupportRecyclerAdapterDelegator {

  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    // Rejects an adapter that lacks bindRow, and the error message names the required interface.
    if (!(adapter instanceof GroupFileTableAdapterBinder)) {
      throw new RuntimeException("The adapter class GroupFileTableAdapter must implement the binder interface GroupFileTableAdapterBinder ");
    }
  }

  @SuppressLint("ResourceType")
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup viewGroup, int viewType) {
    // The cast is to the concrete adapter class because getInflater is needed.
    GroupFileTableAdapter groupFileAdapter = (GroupFileTableAdapter) adapter;
    switch (viewType) {
      case GroupFileTableAdapter.ROW_VIEW_TYPE: {
        // Passing viewGroup with attachToRoot false gives the row layout params from its parent
        // without adding it to that parent yet.
        View view = groupFileAdapter.getInflater().inflate(R.layout.table_row_view, viewGroup, false);
        return new GroupFileTableViewHolders.RowViewHolder(view);
      }
    }
    throw new IllegalArgumentException("Unknown view type " + viewType);
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
    GroupFileTableAdapterBinder binder = (GroupFileTableAdapterBinder) adapter;
    if (viewHolder instanceof GroupFileTableViewHolders.RowViewHolder) {
      binder.bindRow((GroupFileTableViewHolders.RowViewHolder) viewHolder, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
    }
  }

  @Override
  public int getViewTypeCount() {
    // Matches the single ROW_VIEW_TYPE declared on the adapter.
    return 1;
  }
}
