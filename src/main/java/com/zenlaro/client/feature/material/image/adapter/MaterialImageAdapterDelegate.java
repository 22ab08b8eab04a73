/*
 * Does the view-type work for MaterialImageAdapter. It inflates the layout for each of the two
 * view types using the adapter's inflater and wraps it in the matching holder. It then routes
 * binding to the binder interface by holder class. If the adapter lacks the binder interface, or
 * the view type or holder is not one of the two known kinds, it throws instead of showing a wrong
 * cell.
 */
package com.zenlaro.client.feature.material.image.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class MaterialImageAdapterDelegate implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter baseAdapter) {
        // Adapters that implement the binder pass. Any other adapter fails at once with a
        // RuntimeException.
        if (baseAdapter instanceof MaterialImageAdapterBinder) return;
        throw new RuntimeException("The adapter class " + MaterialImageAdapter.class.getSimpleName() +
                " must implement the binder interface " + MaterialImageAdapterBinder.class.getSimpleName() + " ");
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {
        // This cast means any adapter other than MaterialImageAdapter fails here with a
        // ClassCastException.
        MaterialImageAdapter adapter = (MaterialImageAdapter) baseAdapter;
        if (viewType == MaterialImageAdapter.VIEW_TYPE_IMAGE) {
            // attachToRoot is false because RecyclerView attaches the holder's view itself.
            View view1 = adapter.getInflater().inflate(R.layout.material_image_item_view, parent, false);
            MaterialImageViewHolders.ImageViewHolder vh1 = new MaterialImageViewHolders.ImageViewHolder(view1);
            return vh1;

        } else if (viewType == MaterialImageAdapter.VIEW_TYPE_ADD) {
            View view2 = adapter.getInflater().inflate(R.layout.material_image_item_add_view, parent, false);
            MaterialImageViewHolders.AddViewHolder vh2 = new MaterialImageViewHolders.AddViewHolder(view2);
            return vh2;

        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder holder, int position) {
        MaterialImageAdapterBinder adapter = (MaterialImageAdapterBinder) baseAdapter;
        // Dispatch uses the holder's class, not the view type, so each holder class must keep its
        // one-to-one match with a layout.
        if (holder instanceof MaterialImageViewHolders.ImageViewHolder) {
            adapter.bindImageViewHolder((MaterialImageViewHolders.ImageViewHolder) holder, position);
        } else if (holder instanceof MaterialImageViewHolders.AddViewHolder) {
            adapter.bindAddViewHolder((MaterialImageViewHolders.AddViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // This must equal the number of view-type constants, which is two.
        return 2;
    }
}
