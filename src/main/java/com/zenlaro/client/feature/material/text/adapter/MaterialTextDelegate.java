package com.zenlaro.client.feature.material.text.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.a.b.a.a_2;
import com.hannesdorfmann.a.b.a.b_2;
import com.zenlaro.client.R;

/**
 * Delegate that creates and binds the two row types of MaterialTextAdapter.
 */
public class MaterialTextDelegate implements b_2 {

    @Override
    public void a(a_2 baseAdapter) {
        if (!(baseAdapter instanceof MaterialTextAdapterBinder)) {
            throw new RuntimeException("The adapter class MaterialTextAdapter must implement the binder interface MaterialTextAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder a(a_2 baseAdapter, ViewGroup parentView, int viewType) {
        MaterialTextAdapter adapter = (MaterialTextAdapter) baseAdapter;
        switch (viewType) {
            case MaterialTextAdapter.TYPE_ITEM: {
                View v = adapter.e().inflate(R.layout.material_text_item_view, parentView, false);
                return new MaterialTextViewHolders.EditViewHolder(v);
            }
            case MaterialTextAdapter.TYPE_ADD: {
                View v = adapter.e().inflate(R.layout.add_circle_item_view, parentView, false);
                return new MaterialTextViewHolders.AddViewHolder(v);
            }
        }
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void a(a_2 baseAdapter, RecyclerView.ViewHolder holder, int position) {
        MaterialTextAdapterBinder binder = (MaterialTextAdapterBinder) baseAdapter;

        if (holder instanceof MaterialTextViewHolders.EditViewHolder) {
            binder.bindEditHolder((MaterialTextViewHolders.EditViewHolder) holder, position);
        } else if (holder instanceof MaterialTextViewHolders.AddViewHolder) {
            binder.bindAddHolder((MaterialTextViewHolders.AddViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override
    public int a() {
        return 2;
    }
}
