/*
 * Delegator that the annotated-adapter library uses to create and bind rows of the saved video
 * table. There is a single view type, 0, inflated from table_row_view into a
 * VIEW_TYPE_ROWViewHolder. Binding is handed back to the adapter through
 * MaterialSavedVideoTableAdapterBinder, the interface that checkBinderInterfaceImplemented tests
 * for.
 */
package com.zenlaro.client.feature.material.video.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

/**
 * Creates and binds view holders for MaterialSavedVideoTableAdapter; the adapter must implement MaterialSavedVideoTableAdapterBinder.
 */
public class MaterialSavedVideoTableAdapterDelegate implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // A missing binder is reported here with a RuntimeException naming both classes, not as a
        // ClassCastException at the first bind.
        if (!(adapter instanceof MaterialSavedVideoTableAdapterBinder)) {
            throw new RuntimeException("The adapter class MaterialSavedVideoTableAdapter must implement the binder "
                    + "interface MaterialSavedVideoTableAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        switch (viewType) {
            // View type 0 is VIEW_TYPE_ROW, the only type declared.
            case 0: {
                // Inflated with attachToRoot false, since the RecyclerView adds the row itself.
                View view = adapter.getInflater().inflate(R.layout.table_row_view, parent, false);
                return new MaterialSavedVideoTableAdapterHolders.VIEW_TYPE_ROWViewHolder(view);
            }

            default:
                // Any type other than 0 is rejected, in line with getViewTypeCount returning 1.
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        // This cast relies on the adapter implementing the binder, which the check above requires.
        MaterialSavedVideoTableAdapterBinder binder = (MaterialSavedVideoTableAdapterBinder) adapter;

        if (holder instanceof MaterialSavedVideoTableAdapterHolders.VIEW_TYPE_ROWViewHolder) {
            binder.bindViewHolder((MaterialSavedVideoTableAdapterHolders.VIEW_TYPE_ROWViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
