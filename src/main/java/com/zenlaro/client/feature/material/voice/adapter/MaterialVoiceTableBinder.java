/*
 * Plugs into the annotatedadapter library as the delegator for MaterialVoiceTableAdapter. It
 * checks that the adapter implements RowBinder and inflates table_row_view into a
 * TableRowHolders.RowViewHolder for the one supported view type. It then forwards each bind to
 * RowBinder.bindRow. Any other view type or holder class throws IllegalArgumentException.
 */
package com.zenlaro.client.feature.material.voice.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class MaterialVoiceTableBinder implements SupportRecyclerAdapterDelegator {
  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter target) {
    // Throws when the target cannot bind rows, since onBindViewHolder casts it to RowBinder.
    if (!(target instanceof RowBinder)) {
      throw new RuntimeException("The adapter class MaterialVoiceTableAdapter must implement the binder interface MaterialVoiceTableAdapterBinder ");
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter t, ViewGroup parent, int viewType) {
    MaterialVoiceTableAdapter adapter = (MaterialVoiceTableAdapter) t;

    View view;
    switch (viewType) {
      case MaterialVoiceTableAdapter.rowViewType:
        // Inflated against parent with attachToRoot false, so it gets the parent's layout params
        // while RecyclerView does the attaching.
        view = adapter.getInflater().inflate(R.layout.table_row_view, parent, false);
        return new TableRowHolders.RowViewHolder(view);
    }
    throw new IllegalArgumentException("Unknown view type " + viewType);
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter target, RecyclerView.ViewHolder v, int position) {
    RowBinder binder = (RowBinder) target;
    if (v instanceof TableRowHolders.RowViewHolder) {
      binder.bindRow((TableRowHolders.RowViewHolder) v, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + v.toString());
    }
  }

  @Override
  public int getViewTypeCount() {
    // One, matching the single type declared on rowViewType.
    return 1;
  }
}
