/*
 * Creates and binds the text adapter's two row types for the annotated-adapter library.
 * checkBinderInterfaceImplemented rejects any adapter that does not implement
 * MaterialTextAdapterBinder. onCreateViewHolder inflates one layout per view type, and
 * onBindViewHolder picks the binder method by holder class.
 */
package com.zenlaro.client.feature.material.text.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class MaterialTextDelegate implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter baseAdapter) {
        if (!(baseAdapter instanceof MaterialTextAdapterBinder)) {
            throw new RuntimeException("The adapter class MaterialTextAdapter must implement the binder interface MaterialTextAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter baseAdapter, ViewGroup parentView, int viewType) {
        // The cast needs a MaterialTextAdapter for getInflater, while the check above only
        // requires the binder interface.
        MaterialTextAdapter adapter = (MaterialTextAdapter) baseAdapter;
        switch (viewType) {
            case MaterialTextAdapter.TYPE_ITEM: {
                View v = adapter.getInflater().inflate(R.layout.material_text_item_view, parentView, false);
                return new MaterialTextViewHolders.EditViewHolder(v);
            }
            case MaterialTextAdapter.TYPE_ADD: {
                View v = adapter.getInflater().inflate(R.layout.add_circle_item_view, parentView, false);
                return new MaterialTextViewHolders.AddViewHolder(v);
            }
        }
        // Any view type other than TYPE_ITEM or TYPE_ADD ends up here.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder holder, int position) {
        MaterialTextAdapterBinder binder = (MaterialTextAdapterBinder) baseAdapter;

        // Dispatch goes by holder class, not by position, so each holder reaches the binder method
        // written for its layout.
        if (holder instanceof MaterialTextViewHolders.EditViewHolder) {
            binder.bindEditHolder((MaterialTextViewHolders.EditViewHolder) holder, position);
        } else if (holder instanceof MaterialTextViewHolders.AddViewHolder) {
            binder.bindAddHolder((MaterialTextViewHolders.AddViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two view types, TYPE_ITEM (0) and TYPE_ADD (1), handled in
        // onCreateViewHolder.
        return 2;
    }
}
