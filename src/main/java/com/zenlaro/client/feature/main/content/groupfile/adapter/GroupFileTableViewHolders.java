/*
 * Holds the row view holder for the group file table, and the private constructor keeps the
 * container class from being instantiated. RowViewHolder keeps the LinearLayout that the adapter
 * empties and refills on each bind.
 */
package com.zenlaro.client.feature.main.content.groupfile.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlaro.client.R;

public class GroupFileTableViewHolders {

  private GroupFileTableViewHolders() {
  }

  @SuppressLint("ResourceType")
  public static class RowViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout rowLayout;

    public RowViewHolder(View view) {
      super(view);
      rowLayout = (LinearLayout) view.findViewById(R.id.table_row_view);
    }
  }

}
