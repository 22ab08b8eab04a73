/*
 * Holds the view holder for the temporary video table's single row type. The outer class has a
 * private constructor and serves only as a namespace.
 */
package com.zenlaro.client.feature.material.video.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlaro.client.R;

/**
 * Holders for MaterialTempVideoTableAdapter; not instantiable.
 */
public class MaterialTempVideoTableAdapterHolders {
    private MaterialTempVideoTableAdapterHolders() {
    }

    @SuppressLint("ResourceType")
    public static class VIEW_TYPE_ROWViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's LinearLayout, found by the id table_row_view and passed to bindViewHolder
         * along with the holder.
         */
        public LinearLayout tableRowView;

        public VIEW_TYPE_ROWViewHolder(View view) {
            super(view);
            // The id is that of the VIEW_TYPE_ROW declaration in MaterialTempVideoTableAdapter.
            tableRowView = (LinearLayout) view.findViewById(R.id.table_row_view);
        }
    }
}
