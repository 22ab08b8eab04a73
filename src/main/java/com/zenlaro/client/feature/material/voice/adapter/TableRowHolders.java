/*
 * Holds the row ViewHolder for the voice table. The holder caches the LinearLayout found by id, so
 * bindRow can refill its cells without looking them up again.
 */
package com.zenlaro.client.feature.material.voice.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlaro.client.R;

public class TableRowHolders {
  private TableRowHolders() {
    // no instances
  }

  @SuppressLint("ResourceType")
  public static class RowViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout rowLayout;

    public RowViewHolder(View itemView) {
      super(itemView);
      rowLayout = (LinearLayout) itemView.findViewById(R.id.table_row_view);
    }
  }
}
