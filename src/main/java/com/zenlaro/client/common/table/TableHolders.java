/*
 * Non-instantiable container for the table's view holders.
 */
package com.zenlaro.client.common.table;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlaro.client.R;

public class TableHolders {

    private TableHolders() {
    }

    @SuppressLint("ResourceType")
    public static class RowViewHolder extends RecyclerView.ViewHolder {

        /**
         * The horizontal row that TableAdapter.bindRow clears and refills with cell views.
         */
        public LinearLayout rowLayout;

        public RowViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so each later bind reuses the reference instead of
            // searching the views again.
            rowLayout = (LinearLayout) itemView.findViewById(R.id.table_row_view);
        }
    }

}
